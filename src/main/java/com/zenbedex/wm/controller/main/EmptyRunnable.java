package com.zenbedex.wm.controller.main;

import com.ali.fixHelper;
import com.zenbedex.wm.core.push.PushRegistrar;

/**
 * A single shared instance with no state. Its run registers the device through PushRegistrar, and
 * MainActivity.checkNews submits this same instance every time.
 */
final class EmptyRunnable implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{5573, 5574});
	}

	private static EmptyRunnable instance = new EmptyRunnable();

	public static Runnable getInstance() {
		return instance;
	}

	private EmptyRunnable() {}

	@Override
	public void run() {
		PushRegistrar.registerDevice();
	}
}
