/*
 * Drives a login flow for a view. start passes the presenter to view.onResult, onResult classifies
 * the account and checks its candidates, and the result consumers call back into
 * handleAccountDetail, handleNameList, handleSwitch or onError. The names field links these steps:
 * onResult fills it and handleAccountDetail reads its first entry, so onResult must run first.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.controller.account.core.AccountResultHelper;
import com.zenbedex.wm.controller.account.identity.AccountClassifier;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.List;
import java.util.Map;

/**
 * Login presenter: classifies the account, checks it, lets the user pick between two, logs in. The
 * constructor stores the view unchecked.
 */
public class AccountPresenter implements AccountViewContract.ValidationCallback {

    private AccountViewContract.AccountView view;
    /**
     * Never empty after onResult, because an empty classification falls back to the entered
     * account.
     */
    private List<String> names;

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9637, 9638, 9639, 9640, 9641, 9642, 9643, 9644, 9645, 9646, 9647});
    }

    public AccountPresenter(AccountViewContract.AccountView view){
        this.view = view;
    }

    public void start() {
        view.onResult(this);
    }

    @Override
    public void onResult(String account, String type) {
        // 账号归类：港澳本地号码可能对应两个账号，两个都查
        view.showProgress();
        // Example: two candidates are checked together and handleNameList decides; no candidates
        // means the entered account itself becomes the one candidate checked by checkUser.
        names = AccountClassifier.classify(account);
        if (names.isEmpty()) {
            names.add(account);
        }
        if (names.size() > 1) {
            // On either path, failures end in onError through the matching error consumer.
            view.bindSubscriptions(AccountResultHelper.zipAccountResponses(names)
                    .a(AccountNameConsumer.create(this, type), AccountErrorConsumer.create(this)));
        } else {
            view.bindSubscriptions(b.a.s.from(AccountApi.checkUser(names.get(0)))
                    .a(AccountCodeConsumer.create(this, type), AccountFinishConsumer.create(this)));
        }
    }

    @Override
    public void onResultDetailed(String account, String type, String avatar, String remarkName) {
        // 登录并取回资料和开户状态
        showHint(account);
        view.showProgress();
        // The Boolean outcome goes to handleSwitch, and errors go to onError.
        view.bindSubscriptions(AccountApi2.loginWithProfile(account, type, avatar, remarkName)
                .a(AccountDoneConsumer.create(this), AccountResultConsumer.create(this)));
    }

    public void onError(Throwable error) {
        view.hideProgress();
        ErrorHandler.logError(error);
        // Other errors are wrapped by their message, so the view always receives an ApiException.
        view.showDetail(error instanceof ApiException ? (ApiException) error : new ApiException(error.getMessage(), ""));
    }

    void handleSwitch(Boolean aBoolean) throws Exception {
        view.hideProgress();
        // A null value would throw on unboxing here.
        if (aBoolean) {
            view.showUserInfo(null);
        } else {
            view.showDetail(new ApiException(ApiException.Type.ACCOUNT_USER_PROFILE, ""));
        }
    }

    private void showHint(String name) {
        LogFacade.getLogger(0).d("login account %s", name);
    }

    void handleAccountDetail(String name, AccountDetailResponse response) throws Exception {
        // name 是密码：账号存在就用它登录
        if (StringUtil.isZeroString(response.getCode()) && response.getData() != null) {
            // Only a zero code with non-null data succeeds; the uin is stored before
            // onResultDetailed starts the login.
            UserProfile.getInstance().setUin(response.getData().getUin());
            // Relies on names from an earlier onResult; "session" fills the remarkName slot.
            onResultDetailed(names.get(0), name, response.getData().getSalt(), "session");
        } else {
            view.showError();
        }
    }

    /**
     * The names parameter shadows the field, so the field is neither read nor changed here.
     */
    void handleNameList(String name, List names) throws Exception {
        // 查到的账号：没有、一个直接登录、两个让用户选
        if (names.isEmpty()) {
            view.showError();
        } else if (names.size() == 1) {
            // Each element is a Map holding an "account" string and its "response".
            Map result = (Map) names.get(0);
            AccountDetailResponse response = (AccountDetailResponse) result.get("response");
            UserProfile.getInstance().setUin(response.getData().getUin());
            onResultDetailed((String) result.get("account"), name, response.getData().getSalt(), "session");
        } else {
            // Only the first two entries reach showItems, even if more are present.
            Map first = (Map) names.get(0);
            Map second = (Map) names.get(1);
            view.showItems(java.util.Arrays.asList((String) first.get("account"), (String) second.get("account")),
                    (AccountDetailResponse) first.get("response"), (AccountDetailResponse) second.get("response"));
        }
    }

    void onNameError(Throwable throwable) throws Exception {
        onError(throwable);
    }

    void onCodeError(Throwable throwable) throws Exception {
        onError(throwable);
    }


}
