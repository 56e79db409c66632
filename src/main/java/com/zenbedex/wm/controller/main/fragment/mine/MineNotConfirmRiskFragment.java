/*
 * Shows the user's assessed risk level and lets them either confirm it or take the assessment
 * again. onCreateView binds the views, writes the level text and subscribes to clicks on both
 * buttons. Confirming updates the profile with a completed flag, then checks the account-opening
 * state. When both succeed, it marks the profile locally and posts an event on the event bus.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import butterknife.ButterKnife;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.account.api.UserProfileApi;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.QueryRequest;
import com.zenbedex.wm.controller.riskassess.RiskAssessActivity;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;

public class MineNotConfirmRiskFragment extends BaseFragment {
    @BindView(R.id.tv_user_type)
    TextView mTvUserType;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_retest)
    TextView mTvRetest;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{13068, 13069, 13070, 13071, 13072, 13073});
    }

    public static MineNotConfirmRiskFragment newInstance() {
        return new MineNotConfirmRiskFragment();
    }

    /**
     * These static entries forward to the private handlers and to the static message methods.
     */
    static void access$2600(MineNotConfirmRiskFragment fragment, Void value) {
        fragment.onConfirmFailure(value);
    }

    /**
     * The button stays disabled while the requests run, so repeated taps start nothing new;
     * success and failure both enable it again. The null checks are needed because unbind in the
     * view binding clears mTvConfirm if the view is gone before a result arrives. The local status
     * becomes 1 only after both requests succeed.
     */
    private void onConfirmSuccess(Void value) {
        // The user takes the investor type of the assessment as theirs.
        mTvConfirm.setEnabled(false);
        QueryRequest request = new QueryRequest()
                .addQueryName("is_complete_risk")
                .addQueryValue("1");
        bindFragmentSubscriptions(UserProfileApi.updateUserProfile(request)
                .flatMap(response -> OpenAccountStatusHelper.checkOpenAccount())
                .subscribe(done -> {
                    MineNotConfirmRiskCloseConsumer.getInstance().call(done);
                    UserProfile.getInstance().setRiskCompleteStatus(1);
                    if (mTvConfirm != null) {
                        mTvConfirm.setEnabled(true);
                    }
                    com.zenbedex.base.EventBus.getInstance().post(com.zenbedex.wm.openaccount.model.PayloadEvent.INSTANCE);
                }, error -> {
                    MineNotConfirmRiskNoopConsumer.getInstance().call(error);
                    if (mTvConfirm != null) {
                        mTvConfirm.setEnabled(true);
                    }
                }));
    }

    static void access$2700() {
        showConfirmSuccess();
    }

    static void access$2800(MineNotConfirmRiskFragment fragment, Void value) {
        fragment.onConfirmSuccess(value);
    }

    private void onConfirmFailure(Void error) {
        // Not the right type: the assessment is taken again.
        startActivity(RiskAssessActivity.newIntent(getContext()));
    }

    static void access$2900() {
        showConfirmFailure();
    }

    private void initViews() {
        String level = UserProfile.getInstance().getRiskLevel();
        // A level that RiskLevelHelper does not accept as valid shows "--" instead of a resource
        // string.
        mTvUserType.setText(RiskLevelHelper.isValidLevel(level) ? getString(RiskLevelHelper.getLevelTextId(level)) : "--");
    }

    private void bindListeners() {
        // The confirm and retest clicks each go to their own consumer, which is created with this
        // fragment.
        RxView.clicks(mTvConfirm).subscribe(MineNotConfirmRiskConsumer.create(this));
        RxView.clicks(mTvRetest).subscribe(MineNotConfirmRiskUpdateConsumer.create(this));
    }

    private static void showConfirmFailure() {
        // Static, so it needs no fragment instance; the fixed message is shown through
        // ErrorHandler, wrapped in an ApiException.
        ErrorHandler.showError(new ApiException("\u786e\u8ba4\u6d4b\u8bc4\u5931\u8d25", ""));
    }

    private static void showConfirmSuccess() {
        LogFacade.getLogger(0).debug("\u6d4b\u8bc4\u786e\u8ba4\u6210\u529f", new Object[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_not_confirm_risk, container, false);
        // Binding comes first because initViews and bindListeners read the view fields it fills.
        ButterKnife.bind(this, view);
        initViews();
        bindListeners();
        return view;
    }
}
