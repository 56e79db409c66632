package com.zenbedex.wm.account.api;

import b.a.d.f_2;

/**
 * FlatMap step of the trade password status query: the shared StatusMapper.
 */
final class TradePwdStatusFunc {
    private TradePwdStatusFunc() {
    }

    static f_2 getInstance() {
        return StatusMapper.getInstance();
    }
}
