package com.zenbedex.wm.openaccount.model;

import android.text.TextUtils;

import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.util.JsonUtils;

/**
 * Open-account state of the logged-in user: the region the account is opened in, its status, the
 * broker type and how the account documents are sent. OpenAccountStatusHelper stores it as JSON
 * under "openAccountStatus".
 */
public class AccountRegion implements JsonSerializable {

    /**
     * Region the account is opened in.
     */
    public enum Category {
        NONE, CN, HK
    }

    public enum AccountStatus {
        NORMAL, LOCKED, EXPIRED
    }

    public enum BrokerType {
        NONE, WM, BROKER, ESOP
    }

    /**
     * How the account documents reach the user.
     */
    public enum OpenMethod {
        NONE, EXPRESS, EMAIL
    }

    private transient static final String KEY = "openAccountStatus";

    private int brokerAccountStatus;
    private Category category;
    private AccountStatus accountStatus;
    private BrokerType brokerType;
    private OpenMethod openMethod;
    private int notificationType;
    private String productType;
    private boolean fnzAccountReady;

    private AccountRegion() {
        clear();
    }

    /**
     * A new state with no region, a normal status, no broker type, no open method and no product.
     */
    public static AccountRegion create() {
        return new AccountRegion();
    }

    /**
     * The state last stored under "openAccountStatus", or a new one when nothing is stored.
     */
    public static AccountRegion getInstance() {
        String json = PreferenceUtil.getSecureString(KEY);
        AccountRegion region = TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, AccountRegion.class);
        return region != null ? region : create();
    }

    public void clear() {
        brokerAccountStatus = 0;
        category = Category.NONE;
        accountStatus = AccountStatus.NORMAL;
        brokerType = BrokerType.NONE;
        openMethod = OpenMethod.NONE;
        notificationType = 0;
        productType = "";
        fnzAccountReady = false;
    }

    /**
     * True when the account is opened in Hong Kong.
     */
    public boolean isSecondary() {
        return category == Category.HK;
    }

    /**
     * True when the account is opened in a region, either one.
     */
    public boolean isSupported() {
        return category != null && category != Category.NONE;
    }

    public int getBrokerAccountStatus() {
        return brokerAccountStatus;
    }

    public void setBrokerAccountStatus(int brokerAccountStatus) {
        this.brokerAccountStatus = brokerAccountStatus;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public AccountStatus getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
    }

    public BrokerType getBrokerType() {
        return brokerType;
    }

    public void setBrokerType(BrokerType brokerType) {
        this.brokerType = brokerType;
    }

    public OpenMethod getOpenMethod() {
        return openMethod;
    }

    public void setOpenMethod(OpenMethod openMethod) {
        this.openMethod = openMethod;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public boolean isFnzAccountReady() {
        return fnzAccountReady;
    }

    public void setFnzAccountReady(boolean fnzAccountReady) {
        this.fnzAccountReady = fnzAccountReady;
    }

    /**
     * The developer form's switch for the notification type (1 email, 0 express).
     */
    public void setFlag(int flag) {
        setNotificationType(flag);
    }

    /**
     * The developer form's switch for the FNZ account being ready.
     */
    public void setChecked(boolean checked) {
        setFnzAccountReady(checked);
    }

    /**
     * The developer form's text field for the product type.
     */
    public void setText(String text) {
        setProductType(text);
    }

    @Override
    public String toString() {
        return "AccountRegion{" +
                "brokerAccountStatus=" + brokerAccountStatus +
                ", category=" + category +
                ", accountStatus=" + accountStatus +
                ", brokerType=" + brokerType +
                ", openMethod=" + openMethod +
                ", notificationType=" + notificationType +
                ", productType='" + productType + '\'' +
                ", fnzAccountReady=" + fnzAccountReady +
                '}';
    }
}
