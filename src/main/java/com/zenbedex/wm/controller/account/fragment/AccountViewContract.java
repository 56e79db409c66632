/*
 * Declares two package-private contracts for the account screens: AccountView is the set of calls
 * an implementing view must accept (progress, account details, an ApiException, item lists, button
 * state, input clearing, going back), and ValidationCallback is the type AccountView is
 * parameterised with through Listener.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.zenbedex.wm.controller.activity.Listener;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.account.request.AccountDetailResponse;

import java.util.List;

public class AccountViewContract{

    /**
     * Nested interfaces have no access modifier, so only classes in this package can implement
     * them.
     */
    interface AccountView extends Listener<ValidationCallback> {

        void showProgress();

        void showUserInfo(AccountDetailResponse response);

        void showDetail(ApiException e);

        /**
         * The two AccountDetailResponse parameters share one type, so swapping them still
         * compiles.
         */
        void showItems(List<String> list1,AccountDetailResponse response1,AccountDetailResponse response2);

        void setButtonEnabled(boolean enabled);

        void hideProgress();

        void showError();

        void clearInput();

        void goBack();

    }


    interface ValidationCallback {

        void onResult(String account, String auth);

        void onResultDetailed(String jsonData, String cipher, String validPlain, String language);

    }
}
