/*
 * Overrides only the completed-password callback: it wraps the password in a
 * SetTradePasswordMessageRunnable and hands it to the fragment's post, not acting within this
 * callback.
 */
package com.zenbedex.wm.controller.openaccount;

/**
 * 设置交易密码页的密码输入监听，即 SetTradePasswordFragmentPasswordListener；输满后在下一轮消息里核对，
 * 让最后一位先显示出来。
 */
class DeferredTradePasswordListener extends SetTradePasswordFragmentPasswordListener {

    DeferredTradePasswordListener(SetTradePasswordFragment fragment) {
        super(fragment);
    }

    @Override
    public void onPasswordCompleted(String password) {
        fragment.post(SetTradePasswordMessageRunnable.create(this, password));
    }
}
