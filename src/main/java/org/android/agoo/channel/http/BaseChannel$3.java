package org.android.agoo.channel.http;

import com.ali.fixHelper;

/**
 * A Runnable that carries only its channel. run() takes no other input.
 */
class BaseChannel$3 implements Runnable {
	BaseChannel channel;

	static {
		fixHelper.fixfunc(new int[]{6602, 6603});
	}

	BaseChannel$3(BaseChannel channel) {
		this.channel = channel;
	}

	@Override
	// Connects (again).
	public void run() {
		BaseChannel.access$connect(channel);
	}
}
