package org.android.agoo.channel;

import android.content.Context;

import com.ali.fixHelper;
import com.umeng.message.elf.aj;

import java.util.Map;

/**
 * Holds channel settings in static fields shared by every instance, plus per-instance connection
 * data. Most behaviour lives in native methods.
 */
public class ChannelManager {
	private volatile Object lock;
	private volatile boolean connected;
	private volatile short flags;
	private volatile int retryCount;
	private volatile long startTime;
	private volatile long endTime;
	private volatile Channel channel;
	private ChannelUploader.UploadListener listener;
	private volatile String lastResponse;
	/**
	 * Static, so one value serves every ChannelManager in the process. Volatile makes each write
	 * visible to other threads, but several writes in a row are not atomic together.
	 */
	private static volatile Map<String, String> channelInfo;
	private static volatile ChannelOptions options;
	private static volatile Context context;
	private static volatile Reporter reporter;
	private static volatile String token;
	private static volatile String alias;
	private static volatile String channelName;
	private static volatile String sessionId;
	private static volatile boolean enabled;
	private static volatile Map<String, String> settings;
	private static volatile ChannelState state;
	private static volatile long timeoutMillis;
	private static volatile ChannelUploader uploader;
	private static volatile Mode mode;
	private static volatile boolean running;

	static {
		// Runs before initDefaults, so the defaults are applied after this call returns.
		fixHelper.fixfunc(new int[]{9161, 9162, 9163, 9164, 9165, 9166, 9167, 9168, 9169, 9170, 9171, 9172, 9173, 9174,
				9175, 9176, 9177});
		initDefaults();
	}

	private ChannelManager() {
	}

	/**
	 * The argument is ignored. This constructor only gives package code a way to reach the private
	 * one.
	 */
	ChannelManager(ChannelManager$1 marker) {
		this();
	}

	/**
	 * Resets the shared statics. sessionId, settings and channelInfo are not touched here, so they
	 * keep any earlier value, or null before the first set.
	 */
	static void initDefaults() {
		// 30000 ms, which is 30 seconds.
		timeoutMillis = 30000L;
		state = ChannelState.IDLE;
		options = ChannelOptions.DEFAULT;
		context = null;
		reporter = null;
		token = null;
		alias = null;
		channelName = null;
		enabled = true;
		uploader = null;
		mode = Mode.DEFAULT;
		running = false;
	}

	/**
	 * Each access$ setter writes one field and returns the value it wrote, so a caller can assign
	 * and use the value in one expression.
	 */
	static int access$2600(ChannelManager manager, int retryCount) {
		manager.retryCount = retryCount;
		return retryCount;
	}

	static long access$2700(long timeoutMillis) {
		ChannelManager.timeoutMillis = timeoutMillis;
		return timeoutMillis;
	}

	static Context access$2800(Context context) {
		ChannelManager.context = context;
		return context;
	}

	private final native String encodeRequest(String url, Map<String, String> params,
			String encoding);

	static String access$2900(ChannelManager manager, String lastResponse) {
		manager.lastResponse = lastResponse;
		return lastResponse;
	}

	static Map access$3000(Map channelInfo) {
		ChannelManager.channelInfo = channelInfo;
		return channelInfo;
	}

	static ChannelOptions access$3100(ChannelOptions options) {
		ChannelManager.options = options;
		return options;
	}

	static ChannelState access$3200(ChannelState state) {
		ChannelManager.state = state;
		return state;
	}

	static ChannelUploader access$3300(ChannelUploader uploader) {
		ChannelManager.uploader = uploader;
		return uploader;
	}

	static Reporter access$3400(Reporter reporter) {
		ChannelManager.reporter = reporter;
		return reporter;
	}

	static Mode access$3500(Mode mode) {
		ChannelManager.mode = mode;
		return mode;
	}

	private final native void dispatchMessage(ChannelMessage message, String response);

	static void access$3600(ChannelManager manager, ChannelMessage message, String response) {
		manager.dispatchMessage(message, response);
	}

	static boolean access$3700(ChannelManager manager, boolean connected) {
		manager.connected = connected;
		return connected;
	}

	static boolean access$3800(boolean enabled) {
		ChannelManager.enabled = enabled;
		return enabled;
	}

	static String access$3900(String channelName) {
		ChannelManager.channelName = channelName;
		return channelName;
	}

	static Map access$4000(Map settings) {
		ChannelManager.settings = settings;
		return settings;
	}

	static boolean access$4100(boolean running) {
		ChannelManager.running = running;
		return running;
	}

	static String access$4200(String token) {
		ChannelManager.token = token;
		return token;
	}

	static String access$4300(String alias) {
		ChannelManager.alias = alias;
		return alias;
	}

	static String access$4400(String sessionId) {
		ChannelManager.sessionId = sessionId;
		return sessionId;
	}

	private final native void logEvent(String event);

	/**
	 * These getters read the shared statics directly. Each can return null until it is set;
	 * settings and channelInfo start as null.
	 */
	static String access$4500() {
		return channelName;
	}

	static String access$4600() {
		return token;
	}

	static ChannelUploader access$4700() {
		return uploader;
	}

	static Map access$4800() {
		return settings;
	}

	static Context access$4900() {
		return context;
	}

	static Map access$5000() {
		return channelInfo;
	}

	private final native void prepareChannel();

	/**
	 * Returns -1 when the version cannot be read. A null context also ends here, because the
	 * NullPointerException is caught as a Throwable.
	 */
	private static final int getAppVersionCode() {
		int versionCode = -1;
		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Throwable e) {
			aj.c("ChannelManager", "getAppVersionCode", e);
		}
		return versionCode;
	}

	private final native void releaseChannel();

	public final native int request(String path, String data, String encoding);

	public final native ChannelState getState();

	public final native void handleEvent(Object event);

	public final native void submit(String data);

	public final native void send(String path, byte[] body, Payload payload);

	public final native Stats getStats();

	public final native void start();

	public final native void stop();

	public final native void restart();

	public final native long getStartTime();

	/**
	 * Setters return a Builder so calls can be chained, and build() yields the ChannelManager.
	 */
	public static final class Builder {
		static {
			fixHelper.fixfunc(new int[]{4160, 4161, 4162, 4163, 4164, 4165, 4166, 4167, 4168, 4169, 4170, 4171, 4172,
					4173, 4174, 4175, 4176, 4177, 4178});
		}

		public Builder(Context context, String appKey, String secret) {
		}

		public final native Builder reset();

		public final native Builder setRetryInterval(long value);

		public final native Builder setRetryWindow(long start, long end);

		public final native Builder setAppKey(String value);

		public final native Builder putInt(String key, int value);

		public final native Builder putLong(String key, long value);

		public final native Builder putString(String key, String value);

		public final native Builder putEntry(String key, String value, String suffix);

		public final native Builder setOptions(ChannelOptions value);

		public final native Builder setState(ChannelState value);

		public final native Builder setReporter(Reporter value);

		public final native Builder setMode(Mode value);

		public final native Builder setEnabled(boolean value);

		public final native Builder enableDebug();

		public final native Builder setTimeout(long value);

		public final native Builder setChannelName(String value);

		public final native Builder setUserId(String value);

		public final native ChannelManager build();
	}
}
