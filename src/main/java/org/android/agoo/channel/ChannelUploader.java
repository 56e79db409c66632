package org.android.agoo.channel;

import android.content.Context;

import com.ali.fixHelper;

import java.util.LinkedHashMap;

import org.android.agoo.net.monitor.Metrics;

/**
 * One uploader per Context, holding a single UploadListener that is set through setListener.
 */
class ChannelUploader {
	private volatile String deviceId;
	private volatile String host;
	private volatile String endpoint;
	private volatile String path;
	private volatile String secret;
	private volatile String token;
	private volatile String alias;
	private volatile ChannelState state;
	private volatile ChannelState pendingState;
	private volatile Context context;
	private volatile int retryCount;
	private volatile UploadListener listener;
	private volatile int attempts;
	private volatile boolean uploading;
	private volatile long lastUploadTime;
	private volatile double threshold;
	private volatile double sampleRate;
	private volatile Metrics stats;
	private volatile ChannelMessage pendingMessage;

	static {
		fixHelper.fixfunc(new int[]{9037, 9038, 9039, 9040, 9041, 9042, 9043, 9044, 9045, 9046, 9047, 9048, 9049, 9050,
				9051, 9052, 9053, 9054});
	}

	ChannelUploader(Context context) {
	}

	private native String[] parseSegments(String input);

	private final native String buildUrl();

	private final native String loadCachedToken();

	private final native void persistCredentials(Context context, String sessionId,
			String token);

	private native LinkedHashMap<String, String> buildHeaders(Context context);

	/**
	 * Reads pendingState from outside the class; the matching setter below returns the value it
	 * wrote.
	 */
	static ChannelState access$2600(ChannelUploader uploader) {
		return uploader.pendingState;
	}

	static ChannelState access$2700(ChannelUploader uploader, ChannelState pendingState) {
		uploader.pendingState = pendingState;
		return pendingState;
	}

	/**
	 * Lets package code trigger the private scheduleUpload.
	 */
	static void access$2800(ChannelUploader uploader) {
		uploader.scheduleUpload();
	}

	public final native void enqueue(String path, String secret, String alias);

	public final native void enqueueDelayed(String path, String secret, String alias,
			long delay);

	public final native void recordCount(String key, int value);

	public final native void dispatch(ChannelMessage message, String responseData);

	public final native void setListener(UploadListener listener);

	public final native void changeState(ChannelState state);

	public final native void transitionTo(ChannelState state);

	final native void applyChannels(String[] channels, ChannelState newState);

	final native boolean hasPending();

	private final native void updateState(ChannelState state, String message,
			String response);

	private final native void scheduleUpload();

	private final native boolean isValid(String value);

	/**
	 * Implemented by ChannelManager$1. onStateChanged carries a numeric code and an error string
	 * alongside the new state and session id.
	 */
	public interface UploadListener {
		void onMessage(ChannelMessage message, String responseData);

		void onStateChanged(ChannelState state, String sessionId, int code,
				String error);
	}

	/**
	 * A non-static inner class, so each task is tied to its enclosing ChannelUploader. Its
	 * pendingState is a separate field from the uploader's, and writing one leaves the other
	 * unchanged.
	 */
	final class UploadTask implements Runnable {
		ChannelUploader owner;
		private volatile ChannelState pendingState;
		private volatile boolean running;

		static {
			fixHelper.fixfunc(new int[]{9842, 9843, 9844});
		}

		UploadTask() {
		}

		public native void enqueue(ChannelState state);

		@Override
		public native void run();
	}
}
