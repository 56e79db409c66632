/*
 * Response whose data part carries account detail: the uin, a salt, an email verification flag and
 * the type of identity document bound to the account. Callers go through getData and must handle
 * null when the body had no data.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class AccountDetailResponse extends BaseResponse {

    /**
     * String codes matching AccountDetailData.getIdType(); being strings they must be compared
     * with equals, not ==.
     */
    public static final transient String ID_TYPE_NONE = "0";
    public static final transient String ID_TYPE_IDCARD = "1"; //身份证
    public static final transient String ID_TYPE_PASSPORT = "2"; //护照

    private AccountDetailData data;

    public static class AccountDetailData implements JsonSerializable {

        private int aver;
        private String uin;
        private String salt;

        @com.a.b.a.c_2(a = "active")
        private int emailActive; //邮箱是否验证: 0-否 1-是

        @com.a.b.a.c_2(a = "id_type")
        private String idType; //账号绑定的证件类型: 0-无 1-身份证 2-护照

        public String getIdType() {
            return idType;
        }

        public String getSalt() {
            return salt;
        }

        public String getUin() {
            return uin;
        }

        /**
         * Exactly 1 means verified; 0 or any other value reads false.
         */
        public boolean isEmailActive() {
            return emailActive == 1;
        }

        @Override
        public String toString() {
            return "AccountDetailData{" +
                    "aver=" + aver +
                    ", uin='" + uin + '\'' +
                    ", salt='" + salt + '\'' +
                    ", emailActive=" + emailActive +
                    ", idType='" + idType + '\'' +
                    '}';
        }
    }

    public AccountDetailData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AccountDetailResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
