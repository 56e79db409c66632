/*
 * Carries the state of one account flow from screen to screen as a Parcelable. The constructor
 * fixes where the flow started, which screen opens at the end and the completion callback. Mode,
 * type, code and token are set as the flow goes on. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them: source ordinal (or -1), target class, listener,
 * mode ordinal, type ordinal, code, token.
 */
package com.zenbedex.wm.controller.account.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 账号流程的公共部分：流程从哪里开始（source）、完成后打开的页面（targetActivity）、完成时的回调（listener），
 * 以及流程中一路带下去的方式（mode）、账号类型（type）、验证码和重置凭证。
 */
public class AccountBase implements Parcelable {

    /**
     * 账号页的两种方式：登录或注册。
     */
    public enum Mode {
        LOGIN, REGISTER
    }

    /**
     * 账号的种类：手机号或邮箱。
     */
    public enum Type {
        PHONE, EMAIL
    }

    /**
     * 流程的起点：注册、找回密码或修改密码。
     */
    public enum Source2 {
        REGISTER, RESET_PASSWORD, CHANGE_PASSWORD
    }

    /**
     * 流程完成时的回调；随 Parcel 传递，所以必须可序列化。
     */
    public interface Listener extends Serializable {
        void onComplete(android.app.Activity activity);
    }

    private Source2 source;
    private Class targetActivity;
    private Listener listener;
    private Mode mode = Mode.LOGIN;
    private Type type = Type.PHONE;
    private String code;
    private String token;

    public AccountBase(Source2 source, Class targetActivity, Listener listener) {
        this.source = source;
        this.targetActivity = targetActivity;
        this.listener = listener;
    }

    protected AccountBase(Parcel in) {
        int s = in.readInt();
        // -1 stands for a null source, and any other value indexes Source2, so reordering
        // Source2's constants changes which source a written ordinal maps back to.
        this.source = s < 0 ? null : Source2.values()[s];
        this.targetActivity = (Class) in.readSerializable();
        this.listener = (Listener) in.readSerializable();
        // Mode and type are written with no null marker, so both must be non-null when
        // writeToParcel runs; they start as LOGIN and PHONE and their setters should not be given
        // null.
        this.mode = Mode.values()[in.readInt()];
        this.type = Type.values()[in.readInt()];
        this.code = in.readString();
        this.token = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild an AccountBase from a Parcel.
     */
    public static Parcelable.Creator<AccountBase> CREATOR = new AccountBaseCreator();

    public Source2 getSource() {
        return source;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public Listener getListener() {
        return listener;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null source is written as -1, the value the Parcel constructor turns back into null.
        dest.writeInt(source == null ? -1 : source.ordinal());
        dest.writeSerializable(targetActivity);
        dest.writeSerializable(listener);
        dest.writeInt(mode.ordinal());
        dest.writeInt(type.ordinal());
        dest.writeString(code);
        dest.writeString(token);
    }
}
