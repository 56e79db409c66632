package com.zenbedex.wm.controller.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.EventBus;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.activity.JumpParams.MainTab;
import com.zenbedex.wm.controller.main.fragment.listener.Refreshable;
import com.zenbedex.wm.b.bean.LanguageChangedEvent;
import com.zenbedex.wm.b.bean.SingletonAction;
import com.zenbedex.wm.openaccount.model.PayloadEvent;

/**
 * Main screen activity. Its lifecycle, navigation and event handlers are native; only the intent
 * factories, the static flag, the launch dispatch and the access bridges run as Java.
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
	 * Set by MainActivity_ViewBinding and nulled on unbind, so it is null before binding and after
	 * unbinding.
	 */
	@BindView(R.id.radio_group_navigation)
	RadioGroup radioGroupNav;

	private BroadcastReceiver stateReceiver;

	private boolean hasFragmentShown;

	@Override
	protected native int getContentLayoutId();

	@Override
	protected native boolean shouldRefresh();

	@Override
	protected native void loadData();

	@Override
	protected native void setupListeners();

	private native void initRadioGroup();

	private native void initFragments();

	private native void registerEventBus();

	private native void unregisterEventBus();

	private native void initStateReceiver();

	private native void loadLanguage();

	private native void checkPermissions();

	private native void checkNews();

	private native void showPopNotice();

	private native void handleNewIntent();

	private native void runDeferred();

	private native void runAfterDelay();

	private native void onExitConfirmed();

	private native void selectTab(int tabId);

	private native void checkTab(int tabId);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onResume();

	@Override
	protected native void onRestart();

	@Override
	protected native void onPageShow();

	private native void onNavChecked(RadioGroup group, int checkedId);

	private native void showFragment(Fragment fragment);

	private native void setFragmentShown(boolean shown);

	@Override
	protected native void onNewIntent(Intent intent);

	@Override
	public native void onBackPressed();

	private native void handleRestart();

	private native void handleResume();

	@Override
	protected native void onDestroy();

	private native void handleDestroy();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	private native void onLanguageChanged(LanguageChangedEvent event) throws Exception;

	private native void onPayloadEvent(PayloadEvent event) throws Exception;

	@Override
	public native void onConfirm();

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
