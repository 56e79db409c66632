package com.zenbedex.base;

import com.zenbedex.base.util.StringUtil;

/**
 * Common envelope of the backend's replies: a result code ("0" is success), its message and, on
 * failure, an error code such as "ERROR.UMU.03.02". Subclasses add their own data field.
 */
public class BaseResponse implements JsonSerializable {

    private String code;

    private String msg;

    private String errorCode;

    public BaseResponse() {
    }

    protected BaseResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return StringUtil.isZeroString(code);
    }

    @Override
    public String toString() {
        return "BaseResponse{" + "code='" + code + '\'' + ", msg='" + msg + '\'' + ", errorCode='" + errorCode + '\'' + '}';
    }
}
