/*
 * Keeps no state of its own. saveLogin writes the account to UserProfile and the credential to
 * secure preferences, and notifyLogin only posts the shared PayloadEvent instance, so pages that
 * react to it read what saveLogin stored.
 */
package com.zenbedex.wm.controller.account.helper;

import com.zenbedex.base.EventBus;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.openaccount.model.PayloadEvent;

/**
 * 登录后的记录与通知：AccountApi2 登录成功时保存账号和凭证，取到资料后通知各页面刷新。
 */
public class AccountHelper {

    private AccountHelper() {
    }

    /**
     * 保存登录的账号和这次登录的凭证（登录盐，存为 "salt1"，TradePwdService 校验密码时读取）。
     */
    public static void saveLogin(String credential, String account) {
        UserProfile.getInstance().setAccount(account);
        PreferenceUtil.putSecureString("salt1", credential);
    }

    /**
     * 登录且资料已取回：各页面（如 MainActivity）收到 PayloadEvent 后刷新。
     */
    public static void notifyLogin() {
        EventBus.getInstance().post(PayloadEvent.INSTANCE);
    }
}
