/*
 * Hosts the login page and two register pages in one frame and swaps them with fragment
 * transactions as the user switches modes. stepIndex holds the current AccountBase.Mode ordinal
 * and currentIndex which register page is shown. a() and i() change these and call
 * showCurrentStep, which refreshes the title bar and replaces the fragment. The two indexes and
 * the shared agreement flag survive recreation through onSaveInstanceState and restoreState.
 * Subclasses choose the first step in e(), which initContent calls after reading the intent; h()
 * sets RESULT_OK, starts any jump the intent carried, and finishes.
 */
package com.zenbedex.wm.controller.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxbinding.view.RxView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.core.AccountInfo;
import com.zenbedex.wm.controller.account.fragment.BaseRegisterFragment;
import com.zenbedex.wm.controller.account.fragment.LoginFragment;
import com.zenbedex.wm.controller.account.fragment.MobileRegisterFragment;
import com.zenbedex.wm.controller.account.fragment.RegisterSubFragment;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.controller.jump.JumpEntity;
import com.zenbedex.wm.controller.jump.JumpLauncher;
import com.zenbedex.wm.core.PreferenceUtil;

public abstract class BaseAccountActivity extends SoftInputActivity {
    protected boolean accepted;
    /**
     * Register fragments cached by slot 0 or 1; a slot is filled the first time
     * currentRegisterFragment needs it and reused after that.
     */
    private BaseRegisterFragment[] fragments;
    private LoginFragment loginFragment;
    private AccountBase model;
    private String email;
    private String phone;
    private String password;
    /**
     * Which register page is shown, 0 or 1; it is mapped through pageIndexes rather than used as a
     * slot directly.
     */
    private int currentIndex;
    /**
     * Ordinal of the current AccountBase.Mode; compared with LOGIN.ordinal() to choose the login
     * page or a register page.
     */
    private int stepIndex;
    /**
     * Maps currentIndex to a fragment slot and defaults to {0, 1}; it must hold two values, each 0
     * or 1, e.g. {1, 0} makes index 0 show RegisterSubFragment.
     */
    protected int[] pageIndexes;
    /**
     * Jump read from the "ARG_JUMP_ENTITY" extra; when the intent has none it is null and h() only
     * finishes.
     */
    private JumpEntity pagerAdapter;

    static {
        fixHelper.fixfunc(new int[]{4890, 4891, 4892, 4893, 4894, 4895, 4896, 4897, 4898, 4899, 4900, 4901, 4902, 4903,
                4904, 4905, 4906, 4907, 4908, 4909, 4910, 4911, 4912, 4913});
    }

    public BaseAccountActivity() {
    }

    /**
     * 注册页的协议勾选，两个注册页共用。
     */
    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    private void showLoginPage() {
        // 显示登录页
        if (loginFragment == null) {
            // Created once and reused, so each later switch back to login shows the same instance.
            loginFragment = (LoginFragment) findOrCreateLoginFragment();
        }
        // commitAllowingStateLoss does not throw when state was already saved; a change made then
        // may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, loginFragment, tagOf(loginFragment))
                .commitAllowingStateLoss();
    }

    /**
     * currentRegisterFragment is called twice; the first call fills the slot, so both calls return
     * the same instance.
     */
    private void showRegisterPage() {
        // 显示当前的注册页（手机或邮箱）
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, currentRegisterFragment(), tagOf(currentRegisterFragment()))
                .commitAllowingStateLoss();
    }

    private void updateTitleBar() {
        // 标题栏：登录页可切到注册，注册页可切到登录，注册页副标题切换手机/邮箱
        boolean login = stepIndex == AccountBase.Mode.LOGIN.ordinal();
        // The title names the current mode while hintText names the other one, the mode a click
        // switches to.
        setTitle(login ? R.string.account_login_title : R.string.account_register_title);
        // titleText, hintText and subtitleText may be null, so each is checked before use.
        if (titleText != null) {
            titleText.setText(getTitle());
        }
        if (hintText != null) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setText(login ? R.string.account_register_title : R.string.account_login_title);
        }
        if (subtitleText != null) {
            subtitleText.setVisibility(login ? View.GONE : View.VISIBLE);
            subtitleText.setText(currentIndex == 0 ? R.string.account_register_by_email : R.string.account_register_by_mobile);
        }
    }

    private void ensureRegisterPages() {
        if (fragments == null) {
            fragments = new BaseRegisterFragment[2];
        }
        if (pageIndexes == null) {
            pageIndexes = new int[]{0, 1};
        }
    }

    private Fragment findOrCreateLoginFragment() {
        // Reuses a LoginFragment the FragmentManager already holds under the class-name tag, as
        // after recreation, so a new one is built only when none is found.
        Fragment found = getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getSimpleName());
        return found instanceof LoginFragment ? found : new LoginFragment().a(model);
    }

    private Fragment currentRegisterFragment() {
        ensureRegisterPages();
        int index = pageIndexes[currentIndex];
        if (fragments[index] == null) {
            // Slot 0 always holds MobileRegisterFragment and slot 1 RegisterSubFragment, whichever
            // currentIndex points to them.
            BaseRegisterFragment fragment = index == 0 ? new MobileRegisterFragment() : new RegisterSubFragment();
            fragments[index] = fragment.a(new AccountInfo(AccountBase.Source2.REGISTER, getClass(), null));
        }
        return fragments[index];
    }

    /**
     * The simple class name is also the tag findOrCreateLoginFragment searches for.
     */
    private String tagOf(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    void onSwitchModeClick(Void ignored) {
        // The keyboard is hidden first so it does not stay open over the page that replaces the
        // focused field; then LOGIN and REGISTER are swapped.
        hideSoftInput();
        a(stepIndex == AccountBase.Mode.LOGIN.ordinal() ? AccountBase.Mode.REGISTER : AccountBase.Mode.LOGIN);
    }

    void onSwitchRegisterTypeClick(Void ignored) {
        i();
    }

    /**
     * Runs on first start and on each new intent; the jump is overwritten every time and becomes
     * null if the new intent lacks the extra.
     */
    private void readIntent(Intent intent) {
        // 登录后要继续的跳转
        pagerAdapter = intent.getParcelableExtra("ARG_JUMP_ENTITY");
        readRegisteredAccount(intent);
    }

    private void readRegisteredAccount(Intent intent) {
        // 注册流程带回的账号：回到登录页时填入
        if (intent.hasExtra("account")) {
            // Only an intent carrying "account" changes email, so a value from an earlier intent
            // stays; it is also stored under the "historyAccount" preference.
            email = intent.getStringExtra("account");
            PreferenceUtil.putDefaultString("historyAccount", email);
        }
    }

    private void subscribeTitleClicks() {
        if (hintText != null) {
            RxView.clicks(hintText).subscribe(AccountRefreshHandler.create(this));
        }
        if (subtitleText != null) {
            RxView.clicks(subtitleText).subscribe(AccountTaskHandler.create(this));
        }
    }

    private void hideSoftInput() {
        View focused = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (focused != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    private void showCurrentStep() {
        updateTitleBar();
        if (stepIndex == AccountBase.Mode.LOGIN.ordinal()) {
            showLoginPage();
        } else {
            showRegisterPage();
        }
    }

    protected void restoreState(Bundle state) {
        if (state != null) {
            // Current field values are the defaults, so a missing key leaves a field unchanged; on
            // a first launch the bundle is null and nothing changes.
            stepIndex = state.getInt("stepIndex", stepIndex);
            currentIndex = state.getInt("currentIndex", currentIndex);
            accepted = state.getBoolean("accepted", accepted);
        }
    }

    /**
     * Sets the step and redraws at once, keeping title and fragment in line with stepIndex.
     */
    public void a(AccountBase.Mode mode) {
        stepIndex = mode.ordinal();
        showCurrentStep();
    }

    /**
     * Chooses the first step and is called last in initContent; being package-private, it can only
     * be implemented by subclasses in this package, as RegisterActivity does with REGISTER.
     */
    abstract void e();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initContent() {
        // The intent is read first so the jump and any account are known before e() shows a page.
        readIntent(getIntent());
        ensureRegisterPages();
        subscribeTitleClicks();
        e();
    }

    public void h() {
        // 登录完成：有待继续的跳转就继续，否则回到打开登录页的地方
        setResult(RESULT_OK);
        // setResult comes before finish so the caller receives RESULT_OK; the jump, if any, starts
        // before this activity closes.
        if (pagerAdapter != null) {
            JumpLauncher.create(this).withEntity(pagerAdapter).start();
        }
        finish();
    }

    public void i() {
        // Toggles between 0 and 1; any nonzero value becomes 0.
        currentIndex = currentIndex == 0 ? 1 : 0;
        showCurrentStep();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent.
        setIntent(intent);
        readIntent(intent);
        // email can still hold an account from an earlier intent, so after that every new intent
        // returns to login.
        if (email != null) {
            a(AccountBase.Mode.LOGIN);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the three keys restoreState reads; the fragments array is not saved, so register
        // slots are rebuilt on first use after recreation.
        outState.putInt("stepIndex", stepIndex);
        outState.putInt("currentIndex", currentIndex);
        outState.putBoolean("accepted", accepted);
    }
}
