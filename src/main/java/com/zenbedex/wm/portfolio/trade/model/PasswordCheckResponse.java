/*
 * Models a password check response. It reads the error code together with a loose data map to tell
 * a wrong password from a locked state and to report how many attempts remain.
 */
package com.zenbedex.wm.portfolio.trade.model;

import android.text.TextUtils;

import com.zenbedex.base.BaseResponse;

import java.util.Map;

public class PasswordCheckResponse extends BaseResponse {

    private Map<Object, Object> data;

    public static final transient String KEY_PWD_WRONG_LEFT = "error_times";

    /**
     * Returns true only when the error code is ERROR.UMU.03.02 and data has an error_times key.
     * For that same code, isLocked is the exact complement, so exactly one of the two is true.
     */
    public boolean isPasswordWrong() {
        boolean wrong = false;
        if (TextUtils.equals(this.getErrorCode(), "ERROR.UMU.03.02") && null != data && data.containsKey(KEY_PWD_WRONG_LEFT)) {
            wrong = true;
        }
        return wrong;
    }

    public boolean isLocked() {
        boolean locked = false;
        if (TextUtils.equals(this.getErrorCode(), "ERROR.UMU.03.02") && (null == data || !data.containsKey(KEY_PWD_WRONG_LEFT))) {
            locked = true;
        }
        return locked;
    }

    /**
     * Returns error_times parsed as an int, so "2" gives 2. It returns 4 when the code differs or
     * the key is absent. It also returns 4 when the value is null, not a number or not a String,
     * because the catch absorbs both the cast failure and the parse failure.
     */
    public int getPwdWrongLeft() {
        int left = 4;
        if ("ERROR.UMU.03.02".equals(this.getErrorCode()) && null != data && data.containsKey(KEY_PWD_WRONG_LEFT)) {
            try {
                left = Integer.parseInt((String) data.get(KEY_PWD_WRONG_LEFT));
            } catch (Exception e) {
                // keep the default count when the value is not a number
            }
        }
        return left;
    }

    @Override
    public String toString() {
        return "PasswordCheckResponse{" +
                "data=" + data +
                '}';
    }
}
