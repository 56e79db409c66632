/*
 * Maps error-code strings from account API calls to localized messages and displays them. Each
 * lookup method switches on the code, returns the matching string resource text, and returns null
 * for any code it does not list. showErrorMessage treats a null message as a generic server error
 * shown in a toast and shows any other message in a top snackbar, so a lookup result can be passed
 * straight to it.
 */
package com.zenbedex.wm.controller.account.core;

import android.app.Activity;
import android.content.Context;

import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.topsnackbar.TopSnackbarHelper;

/**
 * 账户相关API错误码处理类
 *
 */

public class AccountErrorMessages {

    /**
     * A null message falls back to the fixed server-exception toast, so the null result for an
     * unmapped code still shows the user something.
     */
    public static void showErrorMessage(Activity activity, String message) {
        if (message == null) {
            ToastBuilder.makeText(activity, R.string.error_server_exception).show();
        }
        else {
            TopSnackbarHelper.show(activity, message);
        }
    }

    /** 账户信息有误 */
    public static String loginErrorMessage(Context context, String errCode) {
        String message = null;
        // errCode must be non-null, because a switch on a null String throws NullPointerException
        // before any case is checked; any code other than the three listed leaves message null.
        switch (errCode) {
            case "7003": // 用户名或密码错误
                message = context.getString(R.string.login_wrong_pwd);
                break;
            case "7014": // 密码错误超过限制
                message = context.getString(R.string.login_wrong_pwd_out_limit);
                break;
            case "7016": // 没有激活账号
                message = context.getString(R.string.login_not_activated);
                break;
        }
        return message;
    }

    /** 短信验证次数超过限制 */
    public static String verificationLimitMessage(Context context, String errCode) {
        String message = null;

        // Only 4062 is recognised; every other code, including 4002 and 4099, returns null here.
        switch (errCode) {
            case "4062":
                message = context.getString(R.string.verification_code_out_limit);
                break;
        }

        return  message;
    }

    /** 获取短信验证码时的错误信息 */
    public static String verificationErrorMessage(Context context, String errCode) {
        String message = null;
        // 4002 and 4099 give the same messages as in registerErrorMessage and
        // identityErrorMessage, so a shared code reads the same across these flows.
        switch (errCode) {
            case "4002": // 动态码错误
                message = context.getString(R.string.verification_code_error);
                break;
            case "4099": // 动态码过期
                message = context.getString(R.string.verification_code_expired);
                break;
        }
        return message;
    }

    /**
     * Covers the two verification-code errors plus 6002 for an account that already exists; any
     * other code yields null.
     */
    public static String registerErrorMessage(Context context, String errCode) {
        String message = null;
        switch (errCode) {
            case "4002": // 动态码错误
                message = context.getString(R.string.verification_code_error);
                break;
            case "4099": // 动态码过期
                message = context.getString(R.string.verification_code_expired);
                break;
            case "6002": // 帐号已存在
                message = context.getString(R.string.register_account_already_created);
                break;
        }
        return message;
    }

    /**
     * Uses the same verification-code cases as registration, with 4057 in place of 6002 for
     * submitted details that do not match.
     */
    public static String identityErrorMessage(Context context, String errCode) {
        String message = null;
        switch (errCode) {
            case "4002": // 动态码错误
                message = context.getString(R.string.verification_code_error);
                break;
            case "4099": // 动态码过期
                message = context.getString(R.string.verification_code_expired);
                break;
            case "4057": // 资料验证错误
                message = context.getString(R.string.identification_not_match);
                break;
        }
        return message;
    }

    /** 重置密码和设置新密码的错误信息 */
    public static String passwordResetErrorMessage(Context context, String errCode) {
        String message = null;
        // 4052 shares its message with changePasswordErrorMessage and tradePasswordErrorMessage;
        // 5011 is recognised only here.
        switch (errCode) {
            case "4052": // 新旧密码相同
                message = context.getString(R.string.password_same_with_old);
                break;
            case "5011": // Token过期
                message = context.getString(R.string.password_reset_token_out_of_date);
                break;
        }
        return message;
    }

    /**
     * Here 4071 maps to password_initial_expired, while tradePasswordErrorMessage maps the same
     * code to password_activation_code_expired, so the text depends on which lookup the caller
     * picks.
     */
    public static String initialPasswordErrorMessage(Context context, String errCode) {
        String message = null;
        switch (errCode) {
            case "4076": // 客户密码被锁定
                message = context.getString(R.string.password_initial_locked);
                break;
            case "4079": // 客户初始密码不正确
                message = context.getString(R.string.password_initial_incorrect);
                break;
            case "4071": // 激活码已过期
                message = context.getString(R.string.password_initial_expired);
                break;
        }
        return message;
    }

    /**
     * Here 4095 selects the login-password limit text, whereas tradePasswordErrorMessage maps 4095
     * to the trade-password limit text.
     */
    public static String changePasswordErrorMessage(Context context, String errCode) {
        String message = null;
        switch (errCode) {
            case "4033": // 原登录密码不正确
                message = context.getString(R.string.password_change_old_login_wrong);
                break;
            case "4052": // 新密码和旧密码相同
                message = context.getString(R.string.password_same_with_old);
                break;
            case "4095": // 修改密码次数超过限制
                message = context.getString(R.string.password_login_change_times_over_limit);
                break;
        }
        return message;
    }

    /**
     * Recognises four codes; any other, including 4033, returns null, so callers must pick the
     * lookup that matches the password being changed.
     */
    public static String tradePasswordErrorMessage(Context context, String errCode) {
        String message = null;
        switch (errCode) {
            case "4052": // 新密码和旧密码相同
                message = context.getString(R.string.password_same_with_old);
                break;
            case "4027": // 原交易密码不正确
                message = context.getString(R.string.password_change_old_login_wrong);
                break;
            case "4071": // 激活码已过期
                message = context.getString(R.string.password_activation_code_expired);
                break;
            case "4095": // 修改密码次数超过限制
                message = context.getString(R.string.password_trade_change_times_over_limit);
                break;
        }
        return message;
    }

    /**
     * Only 6013 is recognised and maps to the login text for a missing account; any other code
     * gives null.
     */
    public static String accountNotExistMessage(Context context, String errCode) {
        String message = null;
        switch (errCode) {
            case "6013": //业务账号不存在
                message = context.getString(R.string.login_account_not_exist);
                break;
        }
        return message;
    }
}
