/*
 * Request body pairing the old and new password, with aver fixed at 1; the constructor sets both
 * and nothing changes them afterwards.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class ChangePwdRequest implements JsonSerializable {

    private int aver = 1;
    private String oldPwd;
    private String newPwd;

    public ChangePwdRequest(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }
}
