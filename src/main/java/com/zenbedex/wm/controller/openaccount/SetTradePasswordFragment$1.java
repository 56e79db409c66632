package com.zenbedex.wm.controller.openaccount;

/**
 * 设置交易密码页的密码输入监听，即 SetTradePasswordFragmentPasswordListener。
 */
class SetTradePasswordFragment$1 extends SetTradePasswordFragmentPasswordListener {

    SetTradePasswordFragment$1(SetTradePasswordFragment fragment) {
        super(fragment);
    }
}
