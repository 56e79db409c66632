package com.zenbedex.wm.widget.password;

/**
 * 输入密码的监听
 */
public interface PasswordChangeListener {
    /**
     * 当密码改变时触发
     *
     * @param password password
     */
    void onPasswordChanged(String password);

    /**
     * 当输入完密码之后调用
     *
     * @param password password
     */
    void onPasswordCompleted(String password);
}
