/*
 * Forwards the uploader's callbacks to the ChannelManager it holds: a message and its response go
 * straight through, and a state change passes on the state, count and session id before
 * handleEvent runs.
 */
package org.android.agoo.channel;

import com.ali.fixHelper;

/**
 * Routes upload callbacks to one ChannelManager.
 */
class ChannelManagerUploadListener implements ChannelUploader.UploadListener {
	ChannelManager manager;

	static {
		fixHelper.fixfunc(new int[]{6012, 6013, 6014});
	}

	ChannelManagerUploadListener(ChannelManager manager) {
		this.manager = manager;
	}

	@Override
	public void onMessage(ChannelMessage message, String response) {
		ChannelManager.access$3600(manager, message, response);
	}

	@Override
	public void onStateChanged(ChannelState state, String sessionId,
			int count, String error) {
		ChannelManager.access$3200(state);
		ChannelManager.access$2600(manager, count);
		// The session id is forwarded only when non-null.
		if (sessionId != null) {
			ChannelManager.access$4400(sessionId);
		}
		manager.handleEvent(state);
	}
}
