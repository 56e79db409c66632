package com.zenbedex.wm.controller.personal.view;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.controller.personal.PersonalCenterActivity;

import java.util.List;

public class PersonalCenterPresenter {

    private PersonalCenterActivity activity;
    /**
     * Nothing in the Java code here writes either section, and the constructor leaves both null.
     */
    private ErrorResponse secondSection;
    private ErrorResponse firstSection;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1909, 1910, 1911, 1912, 1913, 1914, 1915, 1916, 1917, 1918, 1919, 1920, 1921, 1922,
                1923});
    }

    /**
     * Keeps a strong reference to the activity for the presenter's lifetime, so anything holding
     * the presenter keeps the activity reachable.
     */
    public PersonalCenterPresenter(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    public native List<ErrorResponse> buildItems(FeedbackItem item);

    private native void loadProfile();

    private native void loadSettings();

    private native void loadHistory();

    private native void openPage(Class<?> cls);

    private native void loadFavorites();

    private native void loadWallet();

    private native void loadAddresses();

    private native void loadCoupons();

    private native void loadOrders();

    private native String getTitle(int position);

    private native void refreshAll();

    private native void showList(List<ErrorResponse> listItems, boolean withList);

    private native List<ErrorResponse> loadList(boolean withList);
}
