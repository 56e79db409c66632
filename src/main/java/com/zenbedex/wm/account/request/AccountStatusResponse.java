/*
 * Response carrying the account's status snapshot: trading, risk, permission and profile fields in
 * AccountStatusData, reached through getData. Its fields match the ones UserProfile stores one for
 * one, apart from naming (isCompleteRisk here, riskCompleteStatus there) and type (riskLevel is an
 * int here, a String there). The two ACTIVE_CODE constants fix how activeCodeStatus is read, and
 * UserProfile.isActive compares against ACTIVE_CODE_NORMAL. getAvatarUrl is the one shortcut that
 * reads through data without the caller checking for null first.
 */
package com.zenbedex.wm.account.request;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class AccountStatusResponse extends BaseResponse {

    /**
     * Null until a response with a data part fills it; getAvatarUrl guards against that, getData
     * does not.
     */
    private AccountStatusData data;

    /**
     * Values for activeCodeStatus; UserProfile.isActive treats only ACTIVE_CODE_NORMAL (0) as
     * active, so 1 and any other value read as inactive.
     */
    public static final int ACTIVE_CODE_NORMAL = 0;
    public static final int ACTIVE_CODE_EXPIRE = 1;

    /**
     * Fields are package-private, so classes in this package may read them directly while others
     * use the getters; there are no setters.
     */
    public static class AccountStatusData implements JsonSerializable {

        @com.a.b.a.c_2(a = "is_active_code_expire")
        int activeCodeStatus; // 激活码状态

        @com.a.b.a.c_2(a = "hold_count")
        int holdCount;

        @com.a.b.a.c_2(a = "is_holding")
        int isHolding;

        @com.a.b.a.c_2(a = "fnz_user_lev")
        int userLevel;

        @com.a.b.a.c_2(a = "open_acct_region")
        int openAccountRegion;  // 开户地域

        @com.a.b.a.c_2(a = "open_acct_status")
        int openAcctStatus; //资金归结状态

        /**
         * An int here while UserProfile.riskLevel is a String, so a level of 3 has to become "3"
         * when stored there.
         */
        @com.a.b.a.c_2(a = "risk_level")
        int riskLevel; //风险评估

        @com.a.b.a.c_2(a = "risk_score")
        String riskScore; //风险分数

        @com.a.b.a.c_2(a = "w8_expire_date")
        int w8ExpireDate; //w8文件到期日

        /**
         * UserProfile keeps the same flag as riskCompleteStatus and treats only 1 as complete.
         */
        @com.a.b.a.c_2(a = "is_complete_risk")
        int isCompleteRisk; // 是否完成风险评估

        /**
         * UserProfile.isTradePwdSet likewise reads only 1 as set.
         */
        @com.a.b.a.c_2(a = "trade_pwd_status")
        int tradePwdStatus; // 是否有交易密码

        @com.a.b.a.c_2(a = "a_stock_lev")
        int stockLevelA; // A股权限级别

        @com.a.b.a.c_2(a = "hk_stock_lev")
        int stockLevelHk; // 港股权限级别

        @com.a.b.a.c_2(a = "us_stock_lev")
        int stockLevelUs; // 美股股权限级别

        @com.a.b.a.c_2(a = "broker_acct_status")
        int brokerAccountStatus; //开户状态

        @com.a.b.a.c_2(a = "nick_name")
        String nickName;

        @com.a.b.a.c_2(a = "avatar_url")
        String avatarUrl;

        public int getHoldCount() {
            return holdCount;
        }

        public int getIsHolding() {
            return isHolding;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public int getActiveCodeStatus() {
            return activeCodeStatus;
        }

        public int getOpenAccountRegion() {
            return openAccountRegion;
        }

        public int getOpenAcctStatus() {
            return openAcctStatus;
        }

        public int getIsCompleteRisk() {
            return isCompleteRisk;
        }

        public int getTradePwdStatus() {
            return tradePwdStatus;
        }

        public int getRiskLevel() {
            return riskLevel;
        }

        public int getW8ExpireDate() {
            return w8ExpireDate;
        }

        public String getRiskScore() {
            return riskScore;
        }

        public int getStockLevelA() {
            return stockLevelA;
        }

        public int getStockLevelHk() {
            return stockLevelHk;
        }

        public int getStockLevelUs() {
            return stockLevelUs;
        }

        public int getBrokerAccountStatus() {
            return brokerAccountStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Override
        public String toString() {
            return "AccountStatusData{" +
                    "activeCodeStatus=" + activeCodeStatus +
                    ", holdCount=" + holdCount +
                    ", isHolding=" + isHolding +
                    ", userLevel=" + userLevel +
                    ", openAccountRegion=" + openAccountRegion +
                    ", openAcctStatus=" + openAcctStatus +
                    ", riskLevel=" + riskLevel +
                    ", riskScore='" + riskScore + '\'' +
                    ", w8ExpireDate=" + w8ExpireDate +
                    ", isCompleteRisk=" + isCompleteRisk +
                    ", tradePwdStatus=" + tradePwdStatus +
                    ", stockLevelA=" + stockLevelA +
                    ", stockLevelHk=" + stockLevelHk +
                    ", stockLevelUs=" + stockLevelUs +
                    ", brokerAccountStatus=" + brokerAccountStatus +
                    ", nickName='" + nickName + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    '}';
        }
    }

    /**
     * May return null when the reply had no data part, so check before reading any field.
     */
    public AccountStatusData getData() {
        return data;
    }

    /**
     * The avatar URL of the data, or null while there is no data.
     */
    public String getAvatarUrl() {
        return data == null ? null : data.getAvatarUrl();
    }

    @Override
    public String toString() {
        return "AccountStatusResponse{" + super.toString() +
                ", data=" + data +
                '}';
    }
}
