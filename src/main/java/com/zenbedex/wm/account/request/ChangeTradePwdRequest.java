/*
 * Request body pairing the old and new trade password; its version field is aver2, fixed at 1, not
 * the aver the other password requests carry.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.JsonSerializable;

public class ChangeTradePwdRequest implements JsonSerializable {

    private int aver2 = 1;
    @com.a.b.a.c_2(a = "old_pwd")
    private String oldPwd;
    @com.a.b.a.c_2(a = "new_pwd")
    private String newPwd;

    public ChangeTradePwdRequest(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }
}
