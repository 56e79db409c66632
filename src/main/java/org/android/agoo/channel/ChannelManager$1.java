package org.android.agoo.channel;

import com.ali.fixHelper;

/**
 * Routes upload callbacks to one ChannelManager. Both callbacks are native.
 */
class ChannelManager$1 implements ChannelUploader.UploadListener {
	ChannelManager manager;

	static {
		fixHelper.fixfunc(new int[]{6012, 6013, 6014});
	}

	ChannelManager$1(ChannelManager manager) {
	}

	@Override
	public native void onMessage(ChannelMessage message, String response);

	@Override
	public native void onStateChanged(ChannelState state, String sessionId,
			int count, String error);
}
