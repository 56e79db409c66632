package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import com.zenbedex.wm.account.request.AccountDetailResponse;

import java.util.List;

/**
 * Most behaviour here is native. Only the constructor has a Java body, and it stores the view
 * unchecked.
 */
public class AccountPresenter implements AccountViewContract.ValidationCallback {

    private AccountViewContract.AccountView view;
    private List<String> names;

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9637, 9638, 9639, 9640, 9641, 9642, 9643, 9644, 9645, 9646, 9647});
    }

    public AccountPresenter(AccountViewContract.AccountView view){
        this.view = view;
    }

    public native void start();

    @Override
    public native void onResult(String account, String type);

    @Override
    public native void onResultDetailed(String account, String type, String avatar, String remarkName);

    public native void onError(Throwable error);

    /**
     * These handlers declare the checked Exception, so any Java caller must catch or rethrow it.
     */
    private native void handleSwitch(Boolean aBoolean) throws Exception;

    private native void showHint(String name);

    private native void handleAccountDetail(String name, AccountDetailResponse response) throws Exception;

    private native void handleNameList(String name, List names) throws Exception;

    private native void onNameError(Throwable throwable) throws Exception;

    private native void onCodeError(Throwable throwable) throws Exception;


}
