/*
 * Fires on the shared timer when a request outlasts the channel's timeout, and frees the channel
 * by running its cleanup, which closes the answer stream.
 */
package org.android.agoo.channel.http;

import com.ali.fixHelper;

class TimeoutRunnable implements Runnable {
	BaseChannel channel;
	long timeoutMillis;

	static {
		fixHelper.fixfunc(new int[]{5748, 5749});
	}

	TimeoutRunnable(BaseChannel channel, long timeoutMillis) {
		this.channel = channel;
		this.timeoutMillis = timeoutMillis;
	}

	@Override
	// The timeout passed: the transfer is cut off.
	public void run() {
		BaseChannel.access$2600(channel);
	}
}
