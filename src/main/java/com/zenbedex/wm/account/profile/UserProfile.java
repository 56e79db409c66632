/*
 * Holds the signed-in account's profile as one process-wide object that getInstance builds lazily,
 * first from a JSON string kept in secure preferences and otherwise as a blank profile. Callers
 * fill it through the setters, most of which return this so calls chain, and read it back through
 * getters and the derived checks isLoggedIn, isBound, isActive, isRiskComplete and isTradePwdSet.
 * clear empties the same shared object in place, so every holder of the instance sees the reset at
 * once. Status flags are plain ints compared against fixed codes rather than booleans.
 */
package com.zenbedex.wm.account.profile;

import android.text.TextUtils;

import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.account.request.AccountStatusResponse;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.util.JsonUtils;

/**
 * 用来持久化账户信息, 需要把基本的信息硬编码解析
 */
public class UserProfile implements JsonSerializable {

    /**
     * Double-checked locking: the unsynchronized first test keeps the common path lock-free, and
     * the second test inside the lock stops two threads that both saw null from each building a
     * profile. The stored string is read only on this first construction; later changes to it are
     * not reread while the instance exists.
     */
    public static  UserProfile getInstance() {
        if (instance == null) {
            synchronized (UserProfile.class) {
                if (instance == null) {
                    //优先从本地存储恢复已保存的账户信息
                    String profileStr = PreferenceUtil.getSecureString(USER_PROFILE_NAME);
                    // A missing or empty stored string (TextUtils.isEmpty is true for both null
                    // and "") falls back to a blank profile whose ints are 0 and strings null.
                    if (!TextUtils.isEmpty(profileStr)) {
                        instance = JsonUtils.fromJson(profileStr, UserProfile.class);
                    } else {
                        instance = new UserProfile();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Preference key the profile JSON is read from; changing it leaves an already stored profile
     * unreachable, so the first getInstance would then start blank.
     */
    private transient static final String USER_PROFILE_NAME = "userProfileV2";
    
    //持久化的要存储的属性
    private int isHolding; //持仓状态 0-非持仓 1-持仓
    private int userLevel; //用户级别
    private String account; //用户账号
    private String uin; //用户ID
    private String nickName; //用户昵称
    private String avatarUrl; //用户头像
    private String riskLevel; //风险评估
    private String riskScore; //风险分数
    private int w8ExpireDate;
    private int activeCodeStatus; // 激活码状态
    private int openAcctStatus; //开户资金归集状态
    private int riskCompleteStatus; //风险评估状态
    private int tradePwdStatus; //是否有交易密码
    private int holdCount;
    private int openAccountRegion;
    private int stockLevelA; //a股行情权限
    private int stockLevelHk; //港股行情权限
    private int stockLevelUs; //美股行情权限
    private int brokerAccountStatus; //开户状态

    /**
     * Changed in this class only by setSessionExpired and by clear, which resets it to false.
     */
    private boolean sessionExpired;
    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see a non-null reference before the profile's fields are written.
     */
    private static transient volatile UserProfile instance;

    /**
     * Private, so a profile is obtained only through getInstance, either by its own construction
     * or by the JSON restore there.
     */
    private UserProfile() {
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit in a setter chain; the same holds
     * for setAccount and setAvatarUrl.
     */
    public void setSessionExpired(boolean sessionExpired) {
        this.sessionExpired = sessionExpired;
    }

    public UserProfile setIsHolding(int isHolding) {
        this.isHolding = isHolding;
        return this;
    }

    public UserProfile setUserLevel(int userLevel) {
        this.userLevel = userLevel;
        return this;
    }

    public UserProfile setUin(String uin) {
        this.uin = uin;
        return this;
    }

    /**
     * Setting a non-empty account is what turns isLoggedIn to true.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public UserProfile setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * Together with nickName this decides isBound.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * isActive compares this value with AccountStatusResponse.ACTIVE_CODE_NORMAL, so 0 reads as
     * active and 1 (ACTIVE_CODE_EXPIRE) as not.
     */
    public UserProfile setActiveCodeStatus(int activeCodeStatus) {
        this.activeCodeStatus = activeCodeStatus;
        return this;
    }

    /**
     * Kept as a String even though AccountStatusResponse.AccountStatusData exposes riskLevel as an
     * int, so copying it across needs a conversion such as String.valueOf.
     */
    public UserProfile setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
        return this;
    }

    public UserProfile setOpenAccountRegion(int openAccountRegion) {
        this.openAccountRegion = openAccountRegion;
        return this;
    }

    public UserProfile setRiskScore(String riskScore) {
        this.riskScore = riskScore;
        return this;
    }

    public UserProfile setW8ExpireDate(int w8ExpireDate) {
        this.w8ExpireDate = w8ExpireDate;
        return this;
    }

    public UserProfile setOpenAcctStatus(int openAcctStatus) {
        this.openAcctStatus = openAcctStatus;
        return this;
    }

    /**
     * Only the value 1 makes isRiskComplete true.
     */
    public UserProfile setRiskCompleteStatus(int riskCompleteStatus) {
        this.riskCompleteStatus = riskCompleteStatus;
        return this;
    }

    /**
     * Only the value 1 makes isTradePwdSet true.
     */
    public UserProfile setTradePwdStatus(int tradePwdStatus) {
        this.tradePwdStatus = tradePwdStatus;
        return this;
    }

    public UserProfile setBrokerAccountStatus(int status) {
        this.brokerAccountStatus = status;
        return this;
    }

    public UserProfile setHoldCount(int holdCount) {
        this.holdCount = holdCount;
        return this;
    }

    public UserProfile setStockLevelA(int level) {
        this.stockLevelA = level;
        return this;
    }

    public UserProfile setStockLevelHk(int level) {
        this.stockLevelHk = level;
        return this;
    }

    public UserProfile setStockLevelUs(int level) {
        this.stockLevelUs = level;
        return this;
    }

    /**
     * Resets every field to the state of a blank profile. The stored JSON is not touched.
     */
    public void clear() {
        // Fields go back to Java defaults, the same values the private constructor leaves; since
        // activeCodeStatus 0 equals ACTIVE_CODE_NORMAL, a cleared profile still answers isActive()
        // with true while isLoggedIn() turns false.
        isHolding = 0;
        userLevel = 0;
        account = null;
        uin = null;
        nickName = null;
        avatarUrl = null;
        riskLevel = null;
        riskScore = null;
        w8ExpireDate = 0;
        activeCodeStatus = 0;
        openAcctStatus = 0;
        riskCompleteStatus = 0;
        tradePwdStatus = 0;
        holdCount = 0;
        openAccountRegion = 0;
        stockLevelA = 0;
        stockLevelHk = 0;
        stockLevelUs = 0;
        brokerAccountStatus = 0;
        sessionExpired = false;
    }

    public String getAccount() {
        return account;
    }

    /**
     * The account is the phone number or email the user registered with.
     */
    public String getPhoneNumber() {
        // Same field as getAccount; no separate phone number is stored.
        return account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getIsHolding() {
        return isHolding;
    }

    public String getNickName() {
        return nickName;
    }

    public int getActiveCodeStatus() {
        return activeCodeStatus;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public int getOpenAccountRegion() {
        return openAccountRegion;
    }

    public String getRiskScore() {
        return riskScore;
    }

    public int getRiskCompleteStatus() {
        return riskCompleteStatus;
    }

    public int getOpenAcctStatus() {
        return openAcctStatus;
    }

    public boolean isLoggedIn() {
        // Login is judged solely by the account text: null or "" gives false, any other string,
        // even a single space, gives true.
        return !TextUtils.isEmpty(this.account);
    }

    public String getUin() {
        return uin;
    }

    public boolean isSessionExpired() {
        return sessionExpired;
    }

    public boolean isBound() {
        // Both avatarUrl and nickName must be non-empty; one alone, for example a nickname with a
        // null avatar, gives false.
        return !TextUtils.isEmpty(this.avatarUrl)
                && !TextUtils.isEmpty(this.nickName);
    }

    public boolean isActive() {
        return activeCodeStatus == AccountStatusResponse.ACTIVE_CODE_NORMAL;
    }

    public boolean isRiskComplete() {
        // Exact match on 1: 0 and any other code such as 2 read as not complete.
        return riskCompleteStatus == 1;
    }

    public boolean isTradePwdSet() {
        return tradePwdStatus == 1;
    }

    public int getHoldCount() {
        return holdCount;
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

    @Override
    public String toString() {
        // Prints every stored field including account and uin, so the output carries the user's
        // identifiers.
        return "UserProfile{" +
                "isHolding=" + isHolding +
                ", userLevel=" + userLevel +
                ", account='" + account + '\'' +
                ", uin='" + uin + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", riskLevel='" + riskLevel + '\'' +
                ", riskScore='" + riskScore + '\'' +
                ", w8ExpireDate=" + w8ExpireDate +
                ", activeCodeStatus=" + activeCodeStatus +
                ", openAcctStatus=" + openAcctStatus +
                ", riskCompleteStatus=" + riskCompleteStatus +
                ", tradePwdStatus=" + tradePwdStatus +
                ", holdCount=" + holdCount +
                ", openAccountRegion=" + openAccountRegion +
                ", brokerAccountStatus=" + brokerAccountStatus +
                ", stockLevelA=" + stockLevelA +
                ", stockLevelHK=" + stockLevelHk +
                ", stockLevelUS=" + stockLevelUs +
                ", sessionExpired=" + sessionExpired +
                '}';
    }
}
