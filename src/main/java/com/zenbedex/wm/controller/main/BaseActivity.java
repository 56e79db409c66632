/*
 * Reports usage statistics through LogReporter: taps on the bottom navigation's first four tabs,
 * the navigation attaching to a window, and clicks that BaseActivityClickListener routes in.
 * createHomeReceiver, run from initContent, subscribes the click and attach streams with
 * ActivityAction1 to ActivityAction5, and these call back through the access$ methods to the
 * private handlers. unregisterReceivers ends every subscription, both on destroy and before each
 * new subscription.
 */
package com.zenbedex.wm.controller.main;

import android.view.View;
import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.wrapper.logging.LogReporter;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends com.zenbedex.wm.controller.activity.BaseActivity {

	static {
		fixHelper.fixfunc(new int[]{5782, 5783, 5784, 5785, 5786, 5787, 5788, 5789, 5790, 5791, 5792, 5793});
	}

	// The click streams of the bottom navigation's tabs, ended in unregisterReceivers.
	private CompositeSubscription tabSubscriptions;

	@Override
	protected void initContent() {
		createHomeReceiver();
	}

	/**
	 * Hooks of the main screens' own buttons; each tap is counted (statistics).
	 */
	protected void onNextClicked() {
		LogReporter.reportStatistics("next: " + getClass().getSimpleName());
	}

	protected void onResendClicked() {
		LogReporter.reportStatistics("resend: " + getClass().getSimpleName());
	}

	private void handleClick(View view) {
		// getResourceEntryName throws Resources.NotFoundException when the view has no resource
		// id.
		LogReporter.reportStatistics("click: " + getResources().getResourceEntryName(view.getId()));
	}

	/**
	 * Reached from the first tab through ActivityAction1. The label is read in the current
	 * language, so the logged text changes when the language does.
	 */
	private void onSuccess(Void ignored) {
		LogReporter.reportStatistics("main tab: " + getString(R.string.main_tab_home));
	}

	private void onError(Void ignored) {
		LogReporter.reportStatistics("main tab: " + getString(R.string.main_tab_fund));
	}

	private void onStart(Void ignored) {
		LogReporter.reportStatistics("main tab: " + getString(R.string.main_tab_research));
	}

	private void onFinish(Void ignored) {
		LogReporter.reportStatistics("main tab: " + getString(R.string.main_tab_mine));
	}

	private void onComplete(Void ignored) {
		LogReporter.reportStatistics("main navigation shown");
	}

	protected void unregisterReceivers() {
		// Nulling the field means a second call, or a call before any subscription, does nothing.
		if (tabSubscriptions != null) {
			tabSubscriptions.unsubscribe();
			tabSubscriptions = null;
		}
	}

	/**
	 * Counts the taps on the bottom navigation's four tabs (home, fund, research, mine).
	 */
	protected void createHomeReceiver() {
		unregisterReceivers();
		// The layout must hold this group with at least four children, because getChildAt returns
		// null past the last one.
		RadioGroup navigation = findViewById(R.id.radio_group_navigation);
		tabSubscriptions = new CompositeSubscription();
		tabSubscriptions.add(RxView.clicks(navigation.getChildAt(0)).subscribe(ActivityAction1.create(this)));
		tabSubscriptions.add(RxView.clicks(navigation.getChildAt(1)).subscribe(ActivityAction2.create(this)));
		tabSubscriptions.add(RxView.clicks(navigation.getChildAt(2)).subscribe(ActivityAction3.create(this)));
		tabSubscriptions.add(RxView.clicks(navigation.getChildAt(3)).subscribe(ActivityAction4.create(this)));
		// attaches emits on every attach to a window, so this statistic can be reported more than
		// once.
		tabSubscriptions.add(RxView.attaches(navigation).subscribe(ActivityAction5.create(this)));
	}

	@Override
	protected void onDestroy() {
		unregisterReceivers();
		super.onDestroy();
	}

	static void access$2600(BaseActivity activity, View view) {
		activity.handleClick(view);
	}

	static void access$2700(BaseActivity activity, Void v) {
		activity.onComplete(v);
	}

	static void access$2800(BaseActivity activity, Void v) {
		activity.onFinish(v);
	}

	static void access$2900(BaseActivity activity, Void v) {
		activity.onStart(v);
	}

	static void access$3000(BaseActivity activity, Void v) {
		activity.onError(v);
	}

	static void access$3100(BaseActivity activity, Void v) {
		activity.onSuccess(v);
	}
}
