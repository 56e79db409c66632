package com.zenbedex.wm.account.api;

import b.a.d.f_2;

/**
 * FlatMap step of TradePwdService.getPlainTradeSalt: the shared ProfileMapper.
 */
final class PlainTradeSaltFunc {
    private PlainTradeSaltFunc() {
    }

    static f_2 getInstance() {
        return ProfileMapper.getInstance();
    }
}
