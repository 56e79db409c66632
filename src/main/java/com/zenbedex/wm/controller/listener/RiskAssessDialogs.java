/*
 * Builds the bottom dialogs around risk assessment and account opening, and runs the confirm flow
 * for the current account. confirmRiskAssess fetches the saved answers and chains two further
 * steps; loadAssessResult and checkRiskAssessResult are the steps that write the answers back
 * through updateProfile and then refresh the open-account status, whose Boolean outcome selects
 * the success or failure action in onConfirmResult. Small Action and consumer classes of this
 * package carry dialog clicks and stream results back into the private steps through the access$
 * bridges at the end. The BaseActivity page supplies strings, the loading view and the holder for
 * the subscription.
 */
package com.zenbedex.wm.controller.listener;

import android.content.Context;

import com.zenbedex.base.LoadResult;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.assess.response.AnswerPayload;
import com.zenbedex.wm.assess.response.AnswerResponse;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;
import com.zenbedex.wm.profile.ProfileApi;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

public class RiskAssessDialogs {
    /**
     * Turns the current user's risk level into display text through RiskLevelHelper; fills the
     * messages of the confirm and result dialogs.
     */
    private static String getRiskAssessLevelText(Context context) {
        return context.getString(RiskLevelHelper.getLevelTextRes(UserProfile.getInstance().getRiskLevel()));
    }

    /**
     * true hands onSuccess to ConfirmSuccessConsumer and false hands onFailure to
     * ConfirmFailureConsumer; both consumers just run the Action.
     */
    private static void onConfirmResult(Action onSuccess, Action onFailure, Boolean success) throws Exception {
        if (success) {
            LogFacade.getLogger(0).verbose("confirm risk assess complete");
            LoadResult.ofNullable(onSuccess).ifPresent(ConfirmSuccessConsumer.getInstance());
        } else {
            LogFacade.getLogger(0).verbose("confirm risk assess failed");
            LoadResult.ofNullable(onFailure).ifPresent(ConfirmFailureConsumer.getInstance());
        }
    }

    /**
     * The failure action runs before ErrorHandler sees the error, through a consumer that only
     * runs it.
     */
    private static void onConfirmError(Action onFailure, Throwable error) throws Exception {
        LoadResult.ofNullable(onFailure).ifPresent(DismissLoadingConsumer.getInstance());
        ErrorHandler.handle(error);
    }

    /**
     * Same as confirmRiskAssess with a null failure action.
     */
    private static void confirmRiskAssessSimple(BaseActivity page, Action onSuccess) {
        confirmRiskAssess(page, onSuccess, null);
    }

    // Continues with the status refresh once the answers were saved.
    private static ObservableSource checkRiskAssessResult(AnswerResponse response) throws Exception {
        // Only a success code lets the flow go on, turning checkOpenAccount's single Boolean into
        // a one-item Observable; any other code logs the server message and ends the stream with
        // an error carrying a fixed message.
        Observable<Boolean> result;
        if (StringUtil.isSuccessCode(response.getCode())) {
            result = OpenAccountStatusHelper.checkOpenAccount().toObservable();
        } else {
            LogFacade.trace(response.getMessage());
            result = Observable.error(new Exception("\u66f4\u65b0\u6570\u636e\u51fa\u9519"));
        }
        return result;
    }

    // Saves the fetched answers again once they were loaded.
    private static ObservableSource loadAssessResult(String uin, AnswerResponse response) throws Exception {
        Observable<AnswerResponse> result;
        // The response data becomes an AnswerPayload by serialising it to JSON and parsing it
        // back, then goes with the account id and "0" to updateProfile, the same "0" that
        // confirmRiskAssess gives fetchProfile.
        if (StringUtil.isSuccessCode(response.getCode())) {
            result = ProfileApi.updateProfile(uin, "0", JsonUtils.fromJson(JsonUtils.toJson(response.getData()), AnswerPayload.class)).toObservable();
        } else {
            LogFacade.trace(response.getMessage());
            result = Observable.error(new Exception("\u83b7\u53d6\u6d4b\u8bc4\u7ed3\u679c\u51fa\u9519"));
        }
        return result;
    }

    /**
     * Shows the loading view before confirming; the success wrapper hides it again before running
     * onSuccess.
     */
    private static void restartRiskAssess(BaseActivity page, Action onSuccess, Action onFailure) {
        page.showLoading();
        confirmRiskAssess(page, RestartAssessCallback.create(page, onSuccess), RetryAssessCallback.create(page, onFailure));
    }

    /**
     * Does the same as navigateToRiskAccess: the saved riskAssessResultV2 preference is removed
     * before navigation.
     */
    private static void navigateToReassess(BaseActivity page) {
        PreferenceUtil.remove("riskAssessResultV2");
        Navigator.INSTANCE.naviToRiskAccess(page);
    }

    private static void navigateToRiskAccess(BaseActivity page) {
        PreferenceUtil.remove("riskAssessResultV2");
        Navigator.INSTANCE.naviToRiskAccess(page);
    }

    /**
     * The loading view is hidden first, so the callback runs with the page no longer showing it.
     */
    private static void finishWithSuccess(BaseActivity page, Action callback) {
        page.hideLoading();
        LoadResult.ofNullable(callback).ifPresent(SuccessCallbackConsumer.getInstance());
    }

    /**
     * Same order as finishWithSuccess, with the callback handed to RetryCallbackConsumer.
     */
    private static void finishWithRetry(BaseActivity page, Action callback) {
        page.hideLoading();
        LoadResult.ofNullable(callback).ifPresent(RetryCallbackConsumer.getInstance());
    }

    private static void runCallback(Action callback) {
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Start dialog with the top icon hidden; the start button opens the risk assessment through
     * RiskPageCallback, and cancel has no action.
     */
    public static void showRiskAssessStartDialog(BaseActivity page) {
        (new BottomListDialog(page, R.layout.unified_dialog_two_button_with_icon_detail)).setText(R.id.tv_hint, R.string.base_risk_assess_title).setText(R.id.tv_hint_detail, R.string.base_risk_assess_hint).setText(R.id.tv_left_btn, R.string.text_start_assess).setText(R.id.tv_right_btn, R.string.text_cancel).setTextColor(R.id.tv_left_btn, R.color.text_color_unified_accent).hideView(R.id.iv_top).setOnClick(R.id.tv_left_btn, RiskPageCallback.create(page)).setOnClick(R.id.tv_right_btn, (Action)null).show();
    }

    /**
     * Title and icon are hidden, so only the detail text shows; onContactService must be non-null
     * because ContactServiceCallback runs it unchecked.
     */
    public static void showHighRiskDialog(BaseActivity page, Action onContactService) {
        String detail = page.getString(R.string.high_risk_hint_detail);
        (new BottomListDialog(page, R.layout.unified_dialog_two_button_with_icon_detail)).setText(R.id.tv_hint_detail, detail).setText(R.id.tv_left_btn, R.string.text_contact_service).setText(R.id.tv_right_btn, R.string.text_cancel).setTextColor(R.id.tv_left_btn, R.color.text_color_unified_accent).hideView(R.id.iv_top).hideView(R.id.tv_hint).setOnClick(R.id.tv_left_btn, ContactServiceCallback.create(onContactService)).setOnClick(R.id.tv_right_btn, (Action)null).show();
    }

    /**
     * onCancel is bound both to the right button and to the dismiss event; the start button runs
     * onStart.
     */
    public static void showOpenAccountSuccessDialog(Context context, Action onStart, Action onCancel) {
        (new BottomListDialog(context, R.layout.unified_dialog_two_button_with_icon_detail)).setImage(R.id.iv_top, R.drawable.ic_unified_dialog_success).setText(R.id.tv_hint, R.string.open_account_success).setText(R.id.tv_hint_detail, R.string.base_risk_assess_hint).setText(R.id.tv_left_btn, R.string.text_start_assess).setText(R.id.tv_right_btn, R.string.text_cancel).setTextColor(R.id.tv_left_btn, R.color.text_color_unified_accent).setOnClick(R.id.tv_left_btn, onStart).setOnClick(R.id.tv_right_btn, onCancel).setOnDismiss(onCancel).show();
    }

    /**
     * The message embeds the user's risk level text; confirm runs a ChainedAction around
     * onConfirm, and assess-again runs a ControllerAction for the page.
     */
    public static void showConfirmOpenAccountDialog(BaseActivity page, Action onConfirm) {
        String levelText = getRiskAssessLevelText(page);
        (new BottomListDialog(page, R.layout.unified_dialog_two_button_with_icon_detail)).setText(R.id.tv_hint, R.string.base_confirm_open_account_title).setText(R.id.tv_hint_detail, page.getString(R.string.base_confirm_open_account_hint, new Object[]{levelText})).setText(R.id.tv_left_btn, R.string.text_confirm).setText(R.id.tv_right_btn, R.string.text_assess_again).setTextColor(R.id.tv_left_btn, R.color.text_color_unified_accent).hideView(R.id.iv_top).setOnClick(R.id.tv_left_btn, ChainedAction.create(page, onConfirm)).setOnClick(R.id.tv_right_btn, ControllerAction.create(page)).show();
    }

    public static void confirmRiskAssess(BaseActivity page, Action onSuccess, Action onFailure) {
        // The account id is used for the fetch and is handed to LookupFunction for the later
        // steps.
        String uin = UserProfile.getInstance().getAccount();
        LogFacade.getLogger(0).verbose("confirm risk assess, uin = " + uin);
        Observable<AnswerResponse> answers = ProfileApi.fetchProfile(uin, "0").toObservable();
        // The emitted Boolean goes to PairConsumer with both actions and any error to
        // SingleActionConsumer with onFailure; the single subscription is wrapped in an array so
        // the page can hold it through subscribeAll.
        Disposable[] disposables = new Disposable[]{answers.flatMap(LookupFunction.of(uin)).flatMap(PassThroughFunction.getInstance()).subscribe(PairConsumer.create(onSuccess, onFailure), SingleActionConsumer.create(onFailure))};
        page.subscribeAll(disposables);
    }

    /**
     * Like showConfirmOpenAccountDialog but with the success icon and title; the sure button runs
     * a CompositeAction over onSuccess and onFailure, the right button onAssessAgain, and
     * dismissal onDismiss.
     */
    public static void showOpenAccountResultDialog(BaseActivity page, Action onSuccess, Action onFailure, Action onDismiss, Action onAssessAgain) {
        String levelText = getRiskAssessLevelText(page);
        (new BottomListDialog(page, R.layout.unified_dialog_two_button_with_icon_detail)).setImage(R.id.iv_top, R.drawable.ic_unified_dialog_success).setText(R.id.tv_hint, R.string.open_account_success).setText(R.id.tv_hint_detail, page.getString(R.string.base_confirm_open_account_hint, new Object[]{levelText})).setText(R.id.tv_left_btn, R.string.text_sure).setText(R.id.tv_right_btn, R.string.text_assess_again).setTextColor(R.id.tv_left_btn, R.color.text_color_unified_accent).setOnClick(R.id.tv_left_btn, CompositeAction.create(page, onSuccess, onFailure)).setOnClick(R.id.tv_right_btn, onAssessAgain).setOnDismiss(onDismiss).show();
    }

    // Bridges for the carrier classes of this package, which hand their calls on to the private steps above.
    static void access$000(Action onSuccess, Action onFailure, Boolean success) throws Exception {
        onConfirmResult(onSuccess, onFailure, success);
    }

    static void access$100(Action onFailure, Throwable error) throws Exception {
        onConfirmError(onFailure, error);
    }

    static void access$200(BaseActivity page, Action onSuccess) {
        confirmRiskAssessSimple(page, onSuccess);
    }

    static ObservableSource access$300(AnswerResponse response) throws Exception {
        return checkRiskAssessResult(response);
    }

    static ObservableSource access$400(String uin, AnswerResponse response) throws Exception {
        return loadAssessResult(uin, response);
    }

    static void access$500(BaseActivity page, Action onSuccess, Action onFailure) {
        restartRiskAssess(page, onSuccess, onFailure);
    }

    static void access$600(BaseActivity page) {
        navigateToReassess(page);
    }

    static void access$700(BaseActivity page) {
        // Reached from RiskPageCallback when the start dialog's start button is pressed.
        navigateToRiskAccess(page);
    }

    static void access$800(BaseActivity page, Action callback) {
        // Reached from RestartAssessCallback once a restarted confirm succeeds.
        finishWithSuccess(page, callback);
    }

    static void access$900(BaseActivity page, Action callback) {
        finishWithRetry(page, callback);
    }

    static void access$1000(Action callback) {
        runCallback(callback);
    }
}
