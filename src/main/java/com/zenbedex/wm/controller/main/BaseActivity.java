package com.zenbedex.wm.controller.main;

import android.view.View;

import com.ali.fixHelper;

/**
 * Has the same simple name as the class it extends, so the superclass is written fully qualified.
 */
public abstract class BaseActivity extends com.zenbedex.wm.controller.activity.BaseActivity {

	static {
		fixHelper.fixfunc(new int[]{5782, 5783, 5784, 5785, 5786, 5787, 5788, 5789, 5790, 5791, 5792, 5793});
	}

	@Override
	protected native void initContent();

	protected native void onNextClicked();

	protected native void onResendClicked();

	private native void handleClick(View view);

	private native void onSuccess(Void ignored);

	private native void onError(Void ignored);

	private native void onStart(Void ignored);

	private native void onFinish(Void ignored);

	private native void onComplete(Void ignored);

	protected native void unregisterReceivers();

	protected native void createHomeReceiver();

	/**
	 * The access$ numbers repeat MainActivity's, but the parameter lists differ, so these are
	 * separate overloads and calls do not collide.
	 */
	static void access$2600(BaseActivity activity, View view) {
		activity.handleClick(view);
	}

	/**
	 * A Void parameter can only ever receive null.
	 */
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
