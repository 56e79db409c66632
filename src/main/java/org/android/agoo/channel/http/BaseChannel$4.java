package org.android.agoo.channel.http;

import com.ali.fixHelper;

/**
 * Like BaseChannel$3, it carries only the channel, and run() disconnects it.
 */
class BaseChannel$4 implements Runnable {
	BaseChannel channel;

	static {
		fixHelper.fixfunc(new int[]{6647, 6648});
	}

	BaseChannel$4(BaseChannel channel) {
		this.channel = channel;
	}

	@Override
	public void run() {
		BaseChannel.access$disconnect(channel);
	}
}
