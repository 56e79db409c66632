/*
 * Drives the app's push channel. Builder writes its values into static fields that every
 * ChannelManager reads. start() then builds an HttpChannel from them, opens it and queues
 * registration on a new ChannelUploader; stop() closes the channel and idles the uploader.
 * Messages the channel parses come back through handleEvent and are posted on the event bus. An
 * IDLE state event restarts the manager while it runs, until three restarts have been counted.
 * request() and send() push data out through the open channel.
 */
package org.android.agoo.channel;

import android.content.Context;

import com.ali.fixHelper;
import android.util.Log;
import com.zenbedex.base.EventBus;
import org.android.agoo.channel.http.HttpChannel;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import com.umeng.message.elf.aj;

import java.util.Map;

/**
 * Holds channel settings in static fields shared by every instance, plus per-instance connection
 * data: opens the push channel, registers the device through the uploader and hands the
 * channel's messages to the app.
 */
public class ChannelManager {
	private volatile Object lock;
	/**
	 * Set false by an IDLE state event and true by an ACTIVE one.
	 */
	private volatile boolean connected;
	private volatile short flags;
	/**
	 * Raised by each restart(); handleEvent stops restarting once it reaches three.
	 */
	private volatile int retryCount;
	/**
	 * Wall-clock millis of the last start(); endTime holds the same for stop().
	 */
	private volatile long startTime;
	private volatile long endTime;
	private volatile Channel channel;
	/**
	 * Made anew on each start() and handed to the uploader, which passes state changes and
	 * messages to it.
	 */
	private ChannelUploader.UploadListener listener;
	/**
	 * Last response stored with a message; logEvent passes it to the reporter.
	 */
	private volatile String lastResponse;
	/**
	 * Entries collected by Builder.putEntry and read back through a static accessor below.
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
	/**
	 * String settings from the Builder: "host" and "path" are read here and "secret" is put by the
	 * Builder's constructor.
	 */
	private static volatile Map<String, String> settings;
	/**
	 * Only the Builder and initDefaults set it; getState returns it as it is.
	 */
	private static volatile ChannelState state;
	/**
	 * Timeout handed to each new channel; 30000 by default.
	 */
	private static volatile long timeoutMillis;
	private static volatile ChannelUploader uploader;
	/**
	 * DEBUG inserts "/debug" into the channel url built by prepareChannel.
	 */
	private static volatile Mode mode;
	/**
	 * Static, so once any manager has started, start() on every other manager returns early until
	 * stop() runs.
	 */
	private static volatile boolean running;

	static {
		fixHelper.fixfunc(new int[]{9161, 9162, 9163, 9164, 9165, 9166, 9167, 9168, 9169, 9170, 9171, 9172, 9173, 9174,
				9175, 9176, 9177});
		// Runs when the class loads, so the defaults are in place before any Builder setter
		// overwrites a field.
		initDefaults();
	}

	private ChannelManager() {
	}

	ChannelManager(ChannelManagerUploadListener marker) {
		this();
	}

	static void initDefaults() {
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
	 * This accessor and the setters below store their argument in the named field and return it;
	 * the static ones change values that every manager shares, which is how Builder's setters
	 * reach them.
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

	// The url with the parameters as its query, each encoded in the given charset.
	private final String encodeRequest(String url, Map<String, String> params,
			String encoding) {
		StringBuilder query = new StringBuilder(url);
		// A url that already has a query gets '&' first: "/a?x=1" with {data: "b c"} becomes
		// "/a?x=1&data=b+c"; the order of several parameters follows the HashMap and is not fixed.
		char separator = url.indexOf('?') < 0 ? '?' : '&';
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				query.append(separator).append(URLEncoder.encode(entry.getKey(), encoding))
						.append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), encoding));
				separator = '&';
			}
		} catch (UnsupportedEncodingException e) {
			// An unknown charset is logged and the url is returned with whatever was appended
			// before the failure.
			aj.c("ChannelManager", "encodeRequest", e);
		}
		return query.toString();
	}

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

	// A message of the channel reaches the app through its event bus.
	private final void dispatchMessage(ChannelMessage message, String response) {
		// The response is stored first so logEvent below reports it along with the message id.
		access$2900(this, response);
		logEvent("message " + message.getId());
		// Posted on the caller's thread; for a message parsed by the channel that is the channel's
		// executor thread.
		EventBus.getInstance().post(message);
	}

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

	private final void logEvent(String event) {
		Log.i("ChannelManager", event);
		// Without a reporter the event only reaches logcat.
		if (reporter != null) {
			reporter.report(channelName, event, lastResponse);
		}
	}

	/**
	 * These getters expose the shared statics to other classes of this package; ChannelUploader
	 * reads settings through one of them.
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

	// A new HTTP channel to the configured host, with the app's headers.
	private final void prepareChannel() {
		Map<String, String> headers = new HashMap<>();
		// The app key held in token goes as appKey; String.valueOf sends "null" when none was
		// given.
		headers.put("appKey", String.valueOf(token));
		headers.put("appVersion", String.valueOf(getAppVersionCode()));
		if (alias != null) {
			headers.put("alias", alias);
		}
		// With no settings map or no "host" entry the host is empty, so the url is just
		// "/channel".
		String host = settings != null && settings.get("host") != null ? settings.get("host") : "";
		channel = new HttpChannel();
		channel.configure(this, context, host + (mode == Mode.DEBUG ? "/debug" : "") + "/channel", headers, timeoutMillis, reporter, channelName);
	}

	private static final int getAppVersionCode() {
		// Stays -1 when the lookup fails, including when no context was set, because any Throwable
		// is caught.
		int versionCode = -1;
		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Throwable e) {
			aj.c("ChannelManager", "getAppVersionCode", e);
		}
		return versionCode;
	}

	private final void releaseChannel() {
		// Closing shuts down the channel's executor; a later start() builds a new channel instead
		// of reopening this one.
		if (channel != null) {
			channel.close();
			channel = null;
		}
	}

	/**
	 * Sends data to a path of the channel's host; the number of the request, or -1 when the
	 * channel is off.
	 */
	public final int request(String path, String data, String encoding) {
		// When disabled through the Builder or before start() the result is -1, the same value the
		// channel returns when it cannot send.
		if (!enabled || channel == null) {
			return -1;
		}
		Map<String, String> params = new HashMap<>();
		params.put("data", data);
		if (sessionId != null) {
			params.put("session", sessionId);
		}
		// BaseChannel.send joins this path to the channel url unless the path itself starts with
		// http.
		return channel.send(encodeRequest(path, params, encoding), null, null);
	}

	public final ChannelState getState() {
		// The shared value set by the Builder, not the live state of the channel or the uploader.
		return state;
	}

	/**
	 * A state change or a message of the channel. A connected channel counts as connected; an
	 * idle one starts again while the manager runs.
	 */
	public final void handleEvent(Object event) {
		if (event instanceof ChannelMessage) {
			// A message goes straight to the event bus together with the last stored response.
			dispatchMessage((ChannelMessage) event, lastResponse);
			return;
		}
		if (!(event instanceof ChannelState)) {
			return;
		}
		// The switch map turns IDLE into 1 and ACTIVE into 2; any other state falls to the default
		// and is ignored.
		switch (ChannelManagerSwitchMaps.CHANNEL_STATE[((ChannelState) event).ordinal()]) {
			case 1:
				access$3700(this, false);
				// Trace: retryCount 0 becomes 1, 2 and then 3 over three restarts; a fourth IDLE
				// event only marks the manager disconnected.
				if (running && retryCount < 3) {
					restart();
				}
				break;
			case 2:
				access$3700(this, true);
				logEvent("connected");
				break;
			default:
				break;
		}
	}

	// Hands data to the uploader, which registers it with the server.
	public final void submit(String data) {
		if (uploader != null) {
			// Does nothing before start(), since the uploader is created there; the data takes the
			// uploader's secret slot and is posted as "secret=...".
			uploader.enqueue(settings != null ? settings.get("path") : null, data, alias);
		}
	}

	public final void send(String path, byte[] body, Payload payload) {
		if (enabled && channel != null) {
			// Unlike request(), the path and body go unchanged and the request number is dropped.
			channel.send(path, body, payload);
		}
	}

	public final Stats getStats() {
		// Without a channel, a fresh empty Stats object is returned on each call and is not kept.
		return channel != null ? channel.getStats() : new Stats();
	}

	// Opens the channel and registers the device, once.
	public final void start() {
		synchronized (this) {
			// A call while running, or any call while disabled, does nothing.
			if (running || !enabled) {
				return;
			}
			access$4100(true);
			startTime = System.currentTimeMillis();
			// The listener is set before registration is queued, so state changes from the first
			// upload reach this manager.
			listener = new ChannelManagerUploadListener(this);
			// Each start replaces the shared uploader, so the state of the previous one is
			// dropped.
			access$3300(new ChannelUploader(context));
			uploader.setListener(listener);
			// The channel has to be configured before open(), which uses the context and url given
			// here.
			prepareChannel();
			channel.open();
			// Registers on a background thread, with the app key from token in the uploader's
			// secret slot.
			uploader.enqueue(settings != null ? settings.get("path") : null, token, alias);
			logEvent("start");
		}
	}

	public final void stop() {
		synchronized (this) {
			// Cleared first, so from here on handleEvent no longer restarts on an IDLE state.
			access$4100(false);
			endTime = System.currentTimeMillis();
			releaseChannel();
			if (uploader != null) {
				// The uploader is kept but set IDLE, and its listener is told with the current
				// token.
				uploader.changeState(ChannelState.IDLE);
			}
			logEvent("stop");
		}
	}

	public final void restart() {
		// Raised before stop and start so handleEvent's limit counts this restart; stop() and
		// start() each take the lock on their own, so another thread can act between them.
		access$2600(this, retryCount + 1);
		stop();
		start();
	}

	public final long getStartTime() {
		return startTime;
	}

	/**
	 * The setters write the manager's static fields at once, so they affect every manager,
	 * including ones built earlier; build() only creates an instance that reads them.
	 */
	public static final class Builder {
		static {
			fixHelper.fixfunc(new int[]{4160, 4161, 4162, 4163, 4164, 4165, 4166, 4167, 4168, 4169, 4170, 4171, 4172,
					4173, 4174, 4175, 4176, 4177, 4178});
		}

		public Builder(Context context, String appKey, String secret) {
			access$2800(context);
			access$4200(appKey);
			// The settings map is created on first use and then kept, so entries from an earlier
			// Builder stay unless reset() is called.
			if (settings == null) {
				access$4000(new HashMap<String, String>());
			}
			settings.put("secret", secret);
		}

		public final Builder reset() {
			// initDefaults also clears the context and app key given to the constructor, but
			// leaves settings, channelInfo and sessionId alone, so settings is replaced on the
			// next line.
			initDefaults();
			access$4000(new HashMap<String, String>());
			return this;
		}

		public final Builder setRetryInterval(long value) {
			settings.put("retryInterval", String.valueOf(value));
			return this;
		}

		public final Builder setRetryWindow(long start, long end) {
			settings.put("retryStart", String.valueOf(start));
			settings.put("retryEnd", String.valueOf(end));
			return this;
		}

		public final Builder setAppKey(String value) {
			access$4200(value);
			return this;
		}

		public final Builder putInt(String key, int value) {
			// Any key may be stored; "host" and "path" are the ones read by the manager and the
			// uploader.
			settings.put(key, String.valueOf(value));
			return this;
		}

		public final Builder putLong(String key, long value) {
			settings.put(key, String.valueOf(value));
			return this;
		}

		public final Builder putString(String key, String value) {
			settings.put(key, value);
			return this;
		}

		// A channel info entry: the value with its suffix.
		public final Builder putEntry(String key, String value, String suffix) {
			if (channelInfo == null) {
				access$3000(new HashMap<String, String>());
			}
			// Example: ("k", "v", "-1") stores "v-1" and a null suffix stores "v"; a repeated key
			// replaces the earlier entry.
			channelInfo.put(key, suffix == null ? value : value + suffix);
			return this;
		}

		public final Builder setOptions(ChannelOptions value) {
			access$3100(value);
			return this;
		}

		public final Builder setState(ChannelState value) {
			access$3200(value);
			return this;
		}

		public final Builder setReporter(Reporter value) {
			access$3400(value);
			return this;
		}

		public final Builder setMode(Mode value) {
			access$3500(value);
			return this;
		}

		public final Builder setEnabled(boolean value) {
			access$3800(value);
			return this;
		}

		public final Builder enableDebug() {
			access$3500(Mode.DEBUG);
			return this;
		}

		public final Builder setTimeout(long value) {
			// Only channels built by later start() calls get the new value; an open channel keeps
			// its timeout.
			access$2700(value);
			return this;
		}

		public final Builder setChannelName(String value) {
			// Used as the name in every reporter call, both the manager's and the channel's.
			access$3900(value);
			return this;
		}

		public final Builder setUserId(String value) {
			// Stored as alias, which is sent as a header of the channel and of the registration
			// upload.
			access$4300(value);
			return this;
		}

		public final ChannelManager build() {
			// The argument is ignored; all state lives in the statics set above.
			return new ChannelManager(null);
		}
	}
}
