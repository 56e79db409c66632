/*
 * Carries one queued request, its target url and its extra headers, to the channel's executor,
 * where run() performs it through BaseChannel's send steps.
 */
package org.android.agoo.channel.http;

import com.ali.fixHelper;

import java.util.Map;

class SendRunnable implements Runnable {
	BaseChannel channel;
	String message;
	Map extras;

	static {
		fixHelper.fixfunc(new int[]{5830, 5831});
	}

	SendRunnable(BaseChannel channel, String message, Map extras) {
		this.channel = channel;
		this.message = message;
		this.extras = extras;
	}

	@Override
	// One request of the channel.
	public void run() {
		BaseChannel.access$send(channel, message, extras);
	}
}
