package com.zenbedex.wm.controller.main;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.EventBus;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.activity.JumpParams.MainTab;
import com.zenbedex.wm.controller.main.fragment.listener.Refreshable;
import com.zenbedex.wm.controller.listener.RiskAssessDialogs;
import com.zenbedex.wm.core.session.ServerConfigLoader;
import com.zenbedex.wm.core.session.UpgradeManager;
import com.zenbedex.wm.b.bean.LanguageChangedEvent;
import com.zenbedex.wm.b.bean.SingletonAction;
import com.zenbedex.wm.openaccount.model.PayloadEvent;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;
import com.zenbedex.wm.specific.AirLogService;
import com.zenbedex.wm.wrapper.util.LocaleUtils;

/**
 * Main screen activity: the bottom navigation over the home, fund, research and mine tabs, the
 * tab an intent asks for, language and open-account events, and the exit confirmation on back.
 */
public class MainActivity extends BaseActivity implements Refreshable {
	/**
	 * Key under which getStartIntentWithTab stores the JumpParams; any code reading the tab from
	 * the intent must use this same key.
	 */
	public static final String EXTRA_JUMP_PARAMS = "jump_params";

	static {
		// Runs once when the class is loaded, before any instance or native method of this class
		// is used.
		fixHelper.fixfunc(new int[]{4914, 4915, 4916, 4917, 4918, 4919, 4920, 4921, 4922, 4923, 4924, 4925, 4926, 4927,
				4928, 4929, 4930, 4931, 4932, 4933, 4934, 4935, 4936, 4937, 4938, 4939, 4940, 4941, 4942, 4943, 4944,
				4945, 4946, 4947, 4948, 4949, 4950});
	}

	/**
	 * Bare intent with no extras, so no tab is requested.
	 */
	public static Intent getStartIntent(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		return intent;
	}

	/**
	 * Adds the requested tab as a JumpParams extra under EXTRA_JUMP_PARAMS.
	 */
	public static Intent getStartIntentWithTab(Context context, MainTab tab) {
		Intent intent = getStartIntent(context);
		JumpParams jumpParams = new JumpParams(tab);
		intent.putExtra(EXTRA_JUMP_PARAMS, jumpParams);
		return intent;
	}

	/**
	 * Static, so one value is shared by every MainActivity instance and survives the activity
	 * being recreated. It starts false and changes only through setFirstLaunch.
	 */
	private static boolean sFirstLaunch = false;

	public static void setFirstLaunch(boolean firstLaunch) {
		sFirstLaunch = firstLaunch;
	}

	/**
	 * The same flag under the name the login code uses: after a login the tabs are built again
	 * for the new user on the next resume.
	 */
	public static void setRefreshRequired(boolean refreshRequired) {
		setFirstLaunch(refreshRequired);
	}

	/**
	 * Set by MainActivity_ViewBinding and nulled on unbind, so it is null before binding and after
	 * unbinding.
	 */
	@BindView(R.id.radio_group_navigation)
	RadioGroup radioGroupNav;

	private BroadcastReceiver stateReceiver;

	// True while the "press back again to exit" hint is up.
	private boolean hasFragmentShown;

	// The EventBus subscriptions, dropped with the screen.
	private b.a.b.a_2 eventDisposables;

	// The kind of home tab the tabs were last built for (see NavFragments.createFragment).
	private Class<?> builtHome;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected boolean shouldRefresh() {
		return sFirstLaunch;
	}

	/**
	 * Upgrade check, the server configuration (the research tab's tabs) and, for a logged-in
	 * user, the open-account status.
	 */
	@Override
	protected void loadData() {
		subscribeAll(UpgradeManager.checkUpgrade(this));
		subscribeAll(ServerConfigLoader.loadServerConfig().a(NoopConsumer.getInstance(), NoopConsumerAlt.getInstance()));
		if (UserProfile.getInstance().isLoggedIn()) {
			OpenAccountStatusHelper.refreshStatus();
		}
	}

	@Override
	protected void setupListeners() {
		super.setupListeners();
		radioGroupNav.setOnCheckedChangeListener(NavCheckedListener.create(this));
	}

	/**
	 * Opens the tab the intent asks for, else the home tab.
	 */
	private void initRadioGroup() {
		if (!handleNewIntent()) {
			checkTab(R.id.rb_home);
		}
	}

	/**
	 * The tabs' fragments belong to one main screen: a new screen builds its own, and drops any
	 * the system restored.
	 */
	private void initFragments() {
		NavFragments.reset();
		builtHome = NavFragments.createFragment(R.id.rb_home).getClass();
		FragmentManager manager = getSupportFragmentManager();
		if (!manager.getFragments().isEmpty()) {
			FragmentTransaction transaction = manager.beginTransaction();
			for (Fragment fragment : manager.getFragments()) {
				transaction.remove(fragment);
			}
			transaction.commitNowAllowingStateLoss();
		}
	}

	private void registerEventBus() {
		eventDisposables = new b.a.b.a_2();
		eventDisposables.add(EventBus.getInstance().toObservable(LanguageChangedEvent.class)
				.a(b.a.a.b.a_2.a())
				.a(ResultConsumer.create(this)));
		eventDisposables.add(EventBus.getInstance().toObservable(PayloadEvent.class)
				.a(b.a.a.b.a_2.a())
				.a(ErrorConsumer.create(this)));
	}

	private void unregisterEventBus() {
		if (eventDisposables != null) {
			eventDisposables.dispose();
			eventDisposables = null;
		}
	}

	/**
	 * A change of the system language may change the app's (when it follows the system).
	 */
	private void initStateReceiver() {
		stateReceiver = new StateReceiver(this);
		registerReceiver(stateReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
	}

	void loadLanguage() {
		LocaleUtils.updateLanguage(this);
	}

	private void checkPermissions() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
		}
	}

	/**
	 * Push news go to the account logged in now: the device is registered again, off the main
	 * thread.
	 */
	private void checkNews() {
		b.a.h.a_2.c().a().a(EmptyRunnable.getInstance());
	}

	/**
	 * A logged-in user who has not done the risk assessment is asked to start it.
	 */
	private void showPopNotice() {
		UserProfile profile = UserProfile.getInstance();
		if (profile.isLoggedIn() && !profile.isRiskComplete() && !isFinishing()) {
			RiskAssessDialogs.showRiskAssessStartDialog(this);
		}
	}

	/**
	 * Selects the tab the intent's JumpParams name; false when it names none.
	 */
	private boolean handleNewIntent() {
		JumpParams params = getIntent().getParcelableExtra(EXTRA_JUMP_PARAMS);
		if (params == null || params.getTab() == null) {
			return false;
		}
		selectTab(params.getTab().ordinal());
		return true;
	}

	private void runDeferred() {
		checkPermissions();
		// The events LogReporter wrote since the last start go to the applog service.
		startService(AirLogService.createIntent(this));
	}

	private void runAfterDelay() {
		checkNews();
		showPopNotice();
	}

	private void onExitConfirmed() {
		setFragmentShown(false);
	}

	/**
	 * tabId is the tab's place in the bottom navigation (home, fund, research, mine).
	 */
	private void selectTab(int tabId) {
		if (tabId >= 0 && tabId < radioGroupNav.getChildCount()) {
			checkTab(radioGroupNav.getChildAt(tabId).getId());
		}
	}

	private void checkTab(int tabId) {
		if (radioGroupNav.getCheckedRadioButtonId() == tabId) {
			// Checking the checked button again fires no event: show the tab directly.
			onNavChecked(radioGroupNav, tabId);
		} else {
			radioGroupNav.check(tabId);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initFragments();
		initRadioGroup();
		registerEventBus();
		initStateReceiver();
		loadLanguage();
		View root = getWindow().getDecorView();
		root.post(DeferredRunnable.create(this));
		root.postDelayed(ActivityRunnable.create(this), 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		handleResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		handleRestart();
	}

	@Override
	protected void onPageShow() {
		super.onPageShow();
		Fragment fragment = NavFragments.getInstance().getCurrentFragment();
		if (fragment != null && !fragment.isAdded()) {
			showFragment(fragment);
		}
	}

	private void onNavChecked(RadioGroup group, int checkedId) {
		NavFragments fragments = NavFragments.getInstance();
		fragments.setCurrentIndex(checkedId);
		Fragment fragment = fragments.getCurrentFragment();
		if (fragment != null) {
			showFragment(fragment);
		}
	}

	/**
	 * Adds the tab's fragment the first time; afterwards only shows it and hides the others.
	 */
	private void showFragment(Fragment fragment) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		for (Fragment added : manager.getFragments()) {
			if (added != fragment) {
				transaction.hide(added);
			}
		}
		if (!fragment.isAdded()) {
			transaction.add(R.id.frame_container, fragment);
		}
		transaction.show(fragment);
		transaction.commitNowAllowingStateLoss();
	}

	private void setFragmentShown(boolean shown) {
		hasFragmentShown = shown;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleNewIntent();
	}

	/**
	 * The first back shows a hint; a second one while the hint is up leaves the app.
	 */
	@Override
	public void onBackPressed() {
		if (hasFragmentShown) {
			finish();
			return;
		}
		setFragmentShown(true);
		ToastBuilder.makeText(this, R.string.main_exit_hint)
				.setDismissCallback(ActivityCallback.create(this))
				.show();
	}

	private void handleRestart() {
		loadLanguage();
	}

	/**
	 * After a login or a change of the user's state the tabs are built again, on the tab shown
	 * (the data itself is loaded again on the restart, see shouldRefresh).
	 */
	private void handleResume() {
		if (!shouldRefresh()) {
			return;
		}
		setFirstLaunch(false);
		int current = radioGroupNav.getCheckedRadioButtonId();
		initFragments();
		checkTab(current != -1 ? current : R.id.rb_home);
	}

	@Override
	protected void onDestroy() {
		handleDestroy();
		super.onDestroy();
	}

	private void handleDestroy() {
		unregisterEventBus();
		if (stateReceiver != null) {
			unregisterReceiver(stateReceiver);
			stateReceiver = null;
		}
	}

	/**
	 * Results of screens the main screen itself started go on to the tab shown.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Fragment fragment = NavFragments.getInstance().getCurrentFragment();
		if ((requestCode & 0xffff0000) == 0 && fragment != null && fragment.isAdded()) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	// The language changed: the screen is built again in it.
	private void onLanguageChanged(LanguageChangedEvent event) throws Exception {
		NavFragments.reset();
		recreate();
	}

	// A new open-account status may change which home tab the user gets; the tabs are built
	// again only when it does (a login has them built on the resume already).
	private void onPayloadEvent(PayloadEvent event) throws Exception {
		if (NavFragments.createFragment(R.id.rb_home).getClass() == builtHome) {
			return;
		}
		setFirstLaunch(true);
		if (isResumedScreen()) {
			handleResume();
		}
	}

	private boolean isResumedScreen() {
		return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
	}

	/**
	 * A tab asks for the tabs to be built again (its user state changed).
	 */
	@Override
	public void onConfirm() {
		setFirstLaunch(true);
		handleResume();
	}

	/**
	 * Posts the shared SingletonAction.INSTANCE on the EventBus singleton.
	 */
	private static void dispatchLaunchEvent(Boolean status) throws Exception {
		EventBus.getInstance().dispatch(SingletonAction.INSTANCE);
	}

	/**
	 * Package-level bridges that let the listener, consumer and runnable classes in this package
	 * reach this class's private methods.
	 */
	static void access$2600(MainActivity activity) {
		activity.onExitConfirmed();
	}

	static void access$2700(MainActivity activity, RadioGroup group, int checkedId) {
		activity.onNavChecked(group, checkedId);
	}

	/**
	 * Checked exceptions from the handler pass out unchanged through rethrow and are not wrapped.
	 */
	static void access$2800(MainActivity activity, LanguageChangedEvent event) {
		try {
			activity.onLanguageChanged(event);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	static void access$2900(MainActivity activity, PayloadEvent event) {
		try {
			activity.onPayloadEvent(event);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	static void access$3000(Boolean status) {
		try {
			dispatchLaunchEvent(status);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	static void access$3100(MainActivity activity) {
		activity.runAfterDelay();
	}

	static void access$3200(MainActivity activity) {
		activity.runDeferred();
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable is thrown as it is. The
		// return type only lets callers write "throw rethrow(e)".
		throw (T) thrown;
	}
}
