package com.zenbedex.wm.api.client;

/**
 * A reply the app could not use: which request failed (errorCode, or a message) and the code
 * the server sent, "" when there was none.
 */
public class ApiException extends RuntimeException {

    /**
     * The request that failed.
     */
    public enum ErrorCode {
        ACCOUNT_LOGIN,
        ACCOUNT_USER_PROFILE,
        ACCOUNT_CHECK_VER_CODE,
        TRADE_GET_PWD_SALT
    }

    /**
     * The same codes under the name the login code uses.
     */
    public static final class Type {
        public static final ErrorCode ACCOUNT_LOGIN = ErrorCode.ACCOUNT_LOGIN;
        public static final ErrorCode ACCOUNT_USER_PROFILE = ErrorCode.ACCOUNT_USER_PROFILE;

        private Type() {
        }
    }

    private final ErrorCode errorCode;

    private final String code;

    public ApiException(ErrorCode errorCode, String code) {
        super(errorCode + " failed, code " + code);
        this.errorCode = errorCode;
        this.code = code;
    }

    public ApiException(String message, String code) {
        super(message);
        this.errorCode = null;
        this.code = code;
    }

    /**
     * null when the exception was made from a message.
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public ErrorCode getType() {
        return errorCode;
    }

    public String getCode() {
        return code;
    }
}
