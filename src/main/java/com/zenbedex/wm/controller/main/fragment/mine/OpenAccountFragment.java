package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountModel;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountView;

public class OpenAccountFragment extends BaseFragment implements OpenAccountContract.View2 {

    /**
     * No Java method in this class reads or writes this field.
     */
    private OpenAccountView accountView;

    private OpenAccountContract.ViewProvider provider;

    static {
        // Runs once when the class initializes, before Android can call any lifecycle method
        // below.
        fixHelper.fixfunc(new int[]{16407, 16408, 16409, 16410, 16411, 16412, 16413, 16414, 16415, 16416, 16417, 16418,
                16419, 16420, 16421, 16422});
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public OpenAccountFragment() {}

    public static OpenAccountFragment newInstance() {
        return new OpenAccountFragment();
    }

    private native void initViews();

    private native void initListeners();

    @Override
    public native void showOpenAccountForm();

    @Override
    public native void setProvider(OpenAccountContract.ViewProvider provider);

    public native void setModel(OpenAccountModel accountModel);

    @Override
    public native void hideOpenAccountForm();

    @Override
    public native void refreshOpenAccount();

    public native void loadData();

    @Override
    public native void onPageVisible();

    @Override
    public native void onPageInvisible();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onDestroy();
}
