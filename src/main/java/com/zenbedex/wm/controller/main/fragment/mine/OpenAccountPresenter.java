/*
 * Turns the user's broker account status into the OpenAccountModel that the open-account card
 * shows, and carries out the card's buttons. getAccountView checks login and the loading flag,
 * then uses updateState to read the raw code and its regional group; REJECTED and LOCKED codes win
 * over the group. Buttons carry OpenAccountAction, OpenAccountRefreshAction or
 * OpenAccountResetAction, which reach open, refresh and resetState through the access$ methods.
 * refresh sets loading, asks the view to redraw, and on either outcome of the request hands itself
 * back through view.onResult.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.main.widget.openaccount.ButtonModel;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountModel;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountRow;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.main.widget.openaccount.ProcessModel;
import com.zenbedex.wm.controller.main.widget.openaccount.StaticModel;
import com.zenbedex.wm.openaccount.ApplicationStatus;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import java.util.Arrays;

public class OpenAccountPresenter implements OpenAccountContract.ViewProvider {

    private OpenAccountContract.View2 view;

    /** The account's raw status code and its group (0 to 5, ApplicationStatus). */
    private int code;
    private int group;
    /** A status refresh is under way. */
    private boolean loading;

    /** The steps of the process: assessment, application, review, activation. */
    private static final int STEP_COUNT = 4;
    /** Codes of an application the reviewers turned down. */
    private static final java.util.List<Integer> REJECTED = Arrays.asList(400, 600, 800, 1000, 1200, 1400);
    /** Codes of an activation code that is locked. */
    private static final java.util.List<Integer> LOCKED = Arrays.asList(1901, 1902);

    static {
        fixHelper.fixfunc(new int[]{16585, 16586, 16587, 16588, 16589, 16590, 16591, 16592, 16593, 16594, 16595, 16596,
                16597, 16598, 16599, 16600, 16601, 16602, 16603, 16604, 16605, 16606, 16607, 16608});
    }

    public OpenAccountPresenter(OpenAccountContract.View2 view) {
        this.view = view;
    }

    /**
     * Example with group 2, so the current step is 2: rows 0 and 1 are COMPLETE, row 2 is
     * IN_PROCESS, or FAILED when code is in REJECTED or LOCKED, and row 3 is NOT_START. Row 0 is
     * always COMPLETE, because currentStep never returns less than 1.
     */
    private OpenAccountRow createRow(int state) {
        // state: the step's index; the step the account is at shows its message.
        int current = currentStep();
        OpenAccountRow.Status status;
        if (state < current) {
            status = OpenAccountRow.Status.COMPLETE;
        } else if (state == current) {
            status = REJECTED.contains(code) || LOCKED.contains(code) ? OpenAccountRow.Status.FAILED : OpenAccountRow.Status.IN_PROCESS;
        } else {
            status = OpenAccountRow.Status.NOT_START;
        }
        // Only the row whose index equals the current step gets a message; with group 5 the
        // current step is 4, past the last index 3, so every row is COMPLETE and none has a
        // message.
        return new OpenAccountRow(titleFor(state), status)
                .setMessage(state == current ? messageFor(state) : null)
                .setStatusText(hintFor(state));
    }

    /**
     * The step the account is at: 1 applying, 2 under review, 3 activating, 4 all done.
     */
    private int currentStep() {
        // Any group outside 0 to 5 falls back to step 1, the same as groups 0 and 1.
        switch (group) {
            case 0:
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return STEP_COUNT;
            default:
                return 1;
        }
    }

    private static String text(int res, Object... args) {
        // Formats through the application context, so no fragment is needed; args fill the
        // resource's format placeholders.
        return WMApplication.getAppContext().getString(res, args);
    }

    private OpenAccountModel createOpenModel() {
        // Reached only for group 0 with a code outside REJECTED and LOCKED, so createButton(0)
        // gives the start-application button.
        return new OpenAccountModel(new StaticModel(), createButton(0));
    }

    private OpenAccountModel createDefaultModel() {
        // Used for a group outside 0 to 5: the unknown-status text carries
        // ApplicationStatus.getStatusMessage(code), and the button offers a refresh.
        return new OpenAccountModel(new StaticModel(), new ButtonModel(text(R.string.mine_open_account_refresh))
                .a(text(R.string.mine_open_account_unknown, ApplicationStatus.getStatusMessage(code)))
                .a(createRefreshAction()));
    }

    private String titleFor(int state) {
        // Indexes 0 to 3 match the rows from processModel; any index above 2 gets the activation
        // title.
        switch (state) {
            case 0:
                return text(R.string.mine_open_account_step_assess);
            case 1:
                return text(R.string.mine_open_account_step_apply);
            case 2:
                return text(R.string.mine_open_account_step_review);
            default:
                return text(R.string.mine_open_account_step_activate);
        }
    }

    private String messageFor(int state) {
        // REJECTED and LOCKED codes override the step, so the current row shows the refusal or
        // lock text whichever step it is on. For state 1, group 1 selects the continue text and
        // group 0 the plain hint; state 0 never equals the current step, so its null is never
        // shown.
        if (REJECTED.contains(code)) {
            return text(R.string.mine_open_account_rejected);
        }
        if (LOCKED.contains(code)) {
            return text(R.string.mine_open_account_locked);
        }
        switch (state) {
            case 1:
                return group == 1 ? text(R.string.mine_open_account_apply_continue) : text(R.string.mine_open_account_apply_hint);
            case 2:
                return ApplicationStatus.getStatusMessage(code);
            case 3:
                return text(R.string.mine_open_account_activate_hint);
            default:
                return null;
        }
    }

    private String hintFor(int state) {
        // Rows after the current step get an empty string, not null, so every row has status text.
        int current = currentStep();
        if (state < current) {
            return text(R.string.mine_open_account_done);
        }
        if (state == current) {
            return REJECTED.contains(code) || LOCKED.contains(code)
                    ? text(R.string.mine_open_account_failed) : text(R.string.mine_open_account_doing);
        }
        return "";
    }

    private OpenAccountModel createLoadingModel() {
        // Returned while loading is true, before updateState runs, so code and group keep their
        // earlier values until the request ends.
        return new OpenAccountModel(new StaticModel(), new ButtonModel(text(R.string.mine_open_account_loading)).b(true));
    }

    /**
     * Because code is in REJECTED here, createButton(group) always returns the reapply button,
     * whatever the group.
     */
    private OpenAccountModel createErrorModel() {
        // Turned down in review: the steps, the reason, and a fresh application.
        return new OpenAccountModel(processModel(), createButton(group));
    }

    private ProcessModel processModel() {
        // Builds exactly STEP_COUNT rows, indexes 0 to 3; createRow calls currentStep again for
        // each row.
        OpenAccountRow[] rows = new OpenAccountRow[STEP_COUNT];
        for (int i = 0; i < STEP_COUNT; i++) {
            rows[i] = createRow(i);
        }
        return new ProcessModel().setSteps(rows);
    }

    /**
     * Its button runs open, and with group 5 that calls hideOpenAccountForm, which in
     * OpenAccountFragment hides the view and posts a PayloadEvent.
     */
    private OpenAccountModel createSuccessModel() {
        // All done: the account is ready.
        return new OpenAccountModel(processModel(), new ButtonModel(text(R.string.mine_open_account_ready))
                .a(OpenAccountAction.create(this)));
    }

    private OpenAccountModel createBlockedModel() {
        // The activation code is locked: only the service can free it.
        return new OpenAccountModel(processModel(), new ButtonModel(text(R.string.mine_open_account_refresh))
                .a(text(R.string.mine_open_account_locked)).a(createRefreshAction()).a(true));
    }

    /**
     * Group 1 gets the continue button, group 4 the activation button, and groups 2 and 3 the
     * refresh button.
     */
    private OpenAccountModel createPendingModel() {
        // Submitted, in review or waiting for activation: the steps and the state.
        return new OpenAccountModel(processModel(), createButton(group));
    }

    private OpenAccountModel createClosedModel() {
        // The user is not logged in: nothing to open.
        return new OpenAccountModel(new StaticModel(), new ButtonModel(text(R.string.mine_not_ready_login)).c(false).b(true));
    }

    private ButtonModel createButton(int state) {
        // A REJECTED code overrides state, so a refused application always offers reapply. The
        // default branch covers 2, 3 and any other value, and passes the current loading flag to
        // the button.
        if (canReset()) {
            return new ButtonModel(text(R.string.mine_open_account_reapply)).a(createResetAction());
        }
        switch (state) {
            case 0:
                return new ButtonModel(text(R.string.text_goto_open_account)).a(createOpenAction());
            case 1:
                return new ButtonModel(text(R.string.mine_open_account_apply_continue)).a(createOpenAction());
            case 4:
                return new ButtonModel(text(R.string.mine_open_account_activate)).a(OpenAccountAction.create(this));
            default:
                return new ButtonModel(text(R.string.mine_open_account_refresh)).a(createRefreshAction()).a(true)
                        .b(loading);
        }
    }

    private boolean canOpen() {
        return group == 0 || group == 1;
    }

    private boolean canRefresh() {
        // Blocks a second request while one is running, and any request while logged out.
        return !loading && UserProfile.getInstance().isLoggedIn();
    }

    private boolean canReset() {
        return REJECTED.contains(code);
    }

    private Action createOpenAction() {
        return OpenAccountAction.create(this);
    }

    private Action createRefreshAction() {
        return OpenAccountRefreshAction.create(this);
    }

    private Action createResetAction() {
        return OpenAccountResetAction.create(this);
    }

    private void updateState() {
        // Re-reads code from UserProfile on every call, and treats a null region category as NONE
        // before grouping.
        UserProfile profile = UserProfile.getInstance();
        AccountRegion.Category category = AccountRegion.getInstance().getCategory();
        code = profile.getBrokerAccountStatus();
        group = ApplicationStatus.getStatusCodeForRegion(code, category != null ? category : AccountRegion.Category.NONE);
    }

    private void resetState() {
        // A new application after a refusal starts at the form again.
        code = 0;
        group = 0;
        view.showOpenAccountForm();
    }

    private void notifyView() {
        // In OpenAccountFragment, onResult stores this presenter and calls loadData, which calls
        // getAccountView and redraws the card.
        view.onResult(this);
    }

    /**
     * The open action: the form while applying; the activation once approved; the account page
     * once all is done.
     */
    private void open() {
        // Groups 2, 3 and values outside 0 to 5 match no branch, so nothing happens.
        if (canOpen()) {
            view.showOpenAccountForm();
        } else if (group == 4) {
            // Starting an activity from the application context rather than an Activity needs
            // FLAG_ACTIVITY_NEW_TASK; without it the start call throws.
            android.content.Context context = WMApplication.getAppContext();
            context.startActivity(com.zenbedex.wm.controller.openaccount.ActivateAccountActivity.newIntent(context)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (group == 5) {
            view.hideOpenAccountForm();
        }
    }

    /**
     * Asks the server for the account's status again, then shows it.
     */
    private void refresh() {
        if (!canRefresh()) {
            return;
        }
        // loading is set before refreshOpenAccount, so the view's reload gets the loading model
        // from getAccountView.
        loading = true;
        view.refreshOpenAccount();
        // Both lambdas clear loading before notifyView; otherwise getAccountView would keep
        // returning the loading model and canRefresh would block every later refresh. The second
        // lambda also reports its argument through ErrorHandler.showError. The returned object
        // goes to the view's bindSubscriptions, which in OpenAccountFragment passes it to
        // bindFragmentSubscriptions.
        view.bindSubscriptions(OpenAccountStatusHelper.loadOpenAccountStatus().a(changed -> {
            loading = false;
            notifyView();
        }, error -> {
            loading = false;
            ErrorHandler.showError(error);
            notifyView();
        }));
    }

    /**
     * Static bridges that OpenAccountAction, OpenAccountRefreshAction and OpenAccountResetAction
     * use to reach the private open, refresh and resetState.
     */
    static void access$2600(OpenAccountPresenter presenter) {
        presenter.open();
    }

    static void access$2700(OpenAccountPresenter presenter) {
        presenter.refresh();
    }

    static void access$2800(OpenAccountPresenter presenter) {
        presenter.resetState();
    }

    @Override
    public OpenAccountModel getAccountView() {
        // The order of checks matters: login first, then loading, which skips updateState, then
        // REJECTED before LOCKED, then the group. Example: code 600 gives the error model whatever
        // its group, and code 1901 gives the blocked model.
        if (!UserProfile.getInstance().isLoggedIn()) {
            return createClosedModel();
        }
        if (loading) {
            return createLoadingModel();
        }
        updateState();
        if (REJECTED.contains(code)) {
            return createErrorModel();
        }
        if (LOCKED.contains(code)) {
            return createBlockedModel();
        }
        switch (group) {
            case 0:
                return createOpenModel();
            case 1:
            case 2:
            case 3:
            case 4:
                return createPendingModel();
            case 5:
                return createSuccessModel();
            default:
                return createDefaultModel();
        }
    }
}
