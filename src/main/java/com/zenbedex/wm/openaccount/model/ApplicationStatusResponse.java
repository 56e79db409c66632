/*
 * Wraps the status endpoint's reply. StatusDetails carries the raw open_acct_status code, the kind
 * of code that ApplicationStatus maps to groups and messages, along with verification message,
 * notification, product and reject data. The int constants name the 0 and 1 values of the
 * notification and fnz permission fields.
 */
package com.zenbedex.wm.openaccount.model;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class ApplicationStatusResponse extends BaseResponse {

    private StatusDetails data;

    public StatusDetails getData() {
        return data;
    }

    /**
     * transient on a static field changes nothing for Java serialization, which skips statics
     * anyway.
     */
    public static final transient int NOTIFY_EXPRESS = 0;

    public static final transient int NOTIFY_EMAIL = 1;

    public static final transient int ACCOUNT_NOT_READY = 0;

    public static final transient int ACCOUNT_READY = 1;

    public static class StatusDetails implements JsonSerializable {
        @com.a.b.a.c_2(a = "message")
        private String verifyMessage;

        @com.a.b.a.c_2(a = "open_acct_status")
        private int openAcctStatus;

        @com.a.b.a.c_2(a = "fnz_permission_status")
        private int fnzAccountReady;

        @com.a.b.a.c_2(a = "notification_type")
        private int notificationType;

        @com.a.b.a.c_2(a = "product_type")
        private String productType;

        /**
         * rejectTimes has no getter and appears only in toString.
         */
        @com.a.b.a.c_2(a = "reject_times")
        private int rejectTimes;

        /**
         * Only exactly 1, the value of ACCOUNT_READY, counts as ready; 0 and any other value give
         * false.
         */
        public boolean isFnzAccountReady() {
            return fnzAccountReady == 1;
        }

        public String getProductType() {
            return productType;
        }

        public int getNotificationType() {
            return notificationType;
        }

        public int getOpenAcctStatus() {
            return openAcctStatus;
        }

        public String getVerifyMessage() {
            return verifyMessage;
        }

        @Override
        public String toString() {
            return "StatusDetails{" +
                    "verifyMessage='" + verifyMessage + '\'' +
                    ", openAcctStatus=" + openAcctStatus +
                    ", fnzAccountReady=" + fnzAccountReady +
                    ", notificationType=" + notificationType +
                    ", productType='" + productType + '\'' +
                    ", rejectTimes=" + rejectTimes +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ApplicationStatusResponse{" +
                "data=" + data +
                '}' + "father:" + super.toString();
    }
}
