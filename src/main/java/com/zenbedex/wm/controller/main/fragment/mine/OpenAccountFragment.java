/*
 * Shows the open-account card and drives it from an OpenAccountPresenter created in onCreate. The
 * presenter is the ViewProvider: loadData asks it for an OpenAccountModel, and setModel pushes
 * that model into the OpenAccountView. The presenter calls back through View2: showOpenAccountForm
 * opens the open-account URL from AppConfig through Navigator.naviToH5, refreshOpenAccount and
 * onResult reload the model, and bindSubscriptions ties the presenter's requests to the fragment.
 * A PayloadEvent on the EventBus, or the page becoming visible, also runs loadData.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountModel;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountView;
import com.zenbedex.base.EventBus;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.openaccount.model.PayloadEvent;

public class OpenAccountFragment extends BaseFragment implements OpenAccountContract.View2 {

    /**
     * The open-account view of the page, found in initViews.
     */
    private OpenAccountView accountView;

    private OpenAccountContract.ViewProvider provider;

    static {
        fixHelper.fixfunc(new int[]{16407, 16408, 16409, 16410, 16411, 16412, 16413, 16414, 16415, 16416, 16417, 16418,
                16419, 16420, 16421, 16422});
    }

    public OpenAccountFragment() {}

    public static OpenAccountFragment newInstance() {
        return new OpenAccountFragment();
    }

    private void initViews() {
        // This runs from onViewCreated, so getView() is non-null here; calling it before
        // onCreateView returns would throw a NullPointerException.
        accountView = getView().findViewById(R.id.open_account_view);
    }

    private void initListeners() {
        // A new status from the server shows at once.
        bindFragmentSubscriptions(EventBus.getInstance().toObservable(PayloadEvent.class)
                .a(b.a.a.b.a_2.a())
                .a((io.reactivex.functions.Consumer<PayloadEvent>) event -> loadData()));
    }

    @Override
    public void bindSubscriptions(b.a.b.b_2... disposables) {
        bindFragmentSubscriptions(disposables);
    }

    @Override
    public void showOpenAccountForm() {
        Navigator.INSTANCE.naviToH5(getContext(), AppConfig.getInstance().getUrlConfig().getOpenAccountUrl());
    }

    @Override
    public void onResult(OpenAccountContract.ViewProvider provider) {
        // The presenter passes itself here, so provider is the same object set in onCreate, and
        // the model is rebuilt at once.
        this.provider = provider;
        loadData();
    }

    public void setModel(OpenAccountModel accountModel) {
        // accountView stays null until initViews runs, so a model that arrives earlier is dropped;
        // the next loadData, on page visible or an event, supplies it again.
        if (accountView != null) {
            accountView.setVisibility(View.VISIBLE);
            accountView.setViewModel(accountModel);
        }
    }

    @Override
    public void hideOpenAccountForm() {
        // The account is ready: the mine tab shows it instead.
        if (accountView != null) {
            accountView.setVisibility(View.GONE);
        }
        EventBus.getInstance().post(PayloadEvent.INSTANCE);
    }

    @Override
    public void refreshOpenAccount() {
        loadData();
    }

    public void loadData() {
        // Both guards matter: provider is cleared in onDestroy, and isAdded() is false once the
        // fragment is detached, so late callbacks build no model.
        if (provider != null && isAdded()) {
            setModel(provider.getAccountView());
        }
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        loadData();
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = new OpenAccountPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_open_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        provider = null;
    }
}
