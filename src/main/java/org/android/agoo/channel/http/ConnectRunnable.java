/*
 * Runs a channel's connect step: open() queues it on the executor and scheduleRetry() on the
 * shared timer.
 */
package org.android.agoo.channel.http;

import com.ali.fixHelper;

class ConnectRunnable implements Runnable {
	BaseChannel channel;

	static {
		fixHelper.fixfunc(new int[]{6602, 6603});
	}

	ConnectRunnable(BaseChannel channel) {
		this.channel = channel;
	}

	@Override
	// Connects (again).
	public void run() {
		BaseChannel.access$connect(channel);
	}
}
