package org.android.agoo.channel.http;

import com.ali.fixHelper;

/**
 * Like ConnectRunnable, it carries only the channel, and run() disconnects it.
 */
class DisconnectRunnable implements Runnable {
	BaseChannel channel;

	static {
		fixHelper.fixfunc(new int[]{6647, 6648});
	}

	DisconnectRunnable(BaseChannel channel) {
		this.channel = channel;
	}

	@Override
	public void run() {
		BaseChannel.access$disconnect(channel);
	}
}
