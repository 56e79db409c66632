/*
 * Registers the device with the server over HTTP on a background thread. enqueue() records path,
 * secret and alias, then starts an upload thread unless one is already marked as running. The HTTP
 * status decides the outcome: on success the session and token go to SharedPreferences and the
 * host may switch to one named in the answer; on failure the upload is retried after 2 and then 4
 * seconds before the state goes IDLE. State changes and messages go to the listener, and a message
 * that arrives before a listener is set is held until setListener.
 */
package org.android.agoo.channel;

import android.content.Context;

import com.ali.fixHelper;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import com.umeng.message.elf.aj;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.util.LinkedHashMap;

import org.android.agoo.net.monitor.Metrics;

class ChannelUploader {
	/**
	 * Android ID sent as the deviceId header; empty when there is no context.
	 */
	private volatile String deviceId;
	/**
	 * Host named by the last successful answer; buildUrl prefers it over endpoint.
	 */
	private volatile String host;
	private volatile String endpoint;
	private volatile String path;
	private volatile String secret;
	private volatile String token;
	private volatile String alias;
	/**
	 * state is the last state reported to the listener; pendingState is the state set by the
	 * latest enqueue and given to the upload task.
	 */
	private volatile ChannelState state;
	private volatile ChannelState pendingState;
	private volatile Context context;
	private volatile int retryCount;
	private volatile UploadListener listener;
	/**
	 * Uploads since the last success; reset to 0 on success and used as the backoff exponent.
	 */
	private volatile int attempts;
	/**
	 * While set, scheduleUpload starts no second upload thread.
	 */
	private volatile boolean uploading;
	private volatile long lastUploadTime;
	/**
	 * Failed uploads allowed before the state goes IDLE.
	 */
	private volatile double threshold;
	private volatile double sampleRate;
	private volatile Metrics stats;
	/**
	 * Holds one message until a listener is set; a later message replaces it.
	 */
	private volatile ChannelMessage pendingMessage;
	private volatile String pendingResponse;

	static {
		fixHelper.fixfunc(new int[]{9037, 9038, 9039, 9040, 9041, 9042, 9043, 9044, 9045, 9046, 9047, 9048, 9049, 9050,
				9051, 9052, 9053, 9054});
	}

	ChannelUploader(Context context) {
		this.context = context;
		this.stats = new Metrics();
		this.state = ChannelState.IDLE;
		this.threshold = 3;
		this.sampleRate = 1.0;
		// A token saved by an earlier registration is reused, so it goes out as a header from the
		// first upload.
		this.token = loadCachedToken();
		this.deviceId = context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The channel's host from the manager's settings, until the server names its own.
		java.util.Map settings = ChannelManager.access$4800();
		this.endpoint = settings == null ? null : (String) settings.get("host");
	}

	// The hosts of an answer, separated by "|" or ",".
	private String[] parseSegments(String input) {
		// Example: " t1 | h1, h2 " gives ["t1", "h1", "h2"]; null or empty input gives an empty
		// array.
		return isValid(input) ? input.trim().split("\\s*[|,]\\s*") : new String[0];
	}

	private final String buildUrl() {
		String base = isValid(host) ? host : isValid(endpoint) ? endpoint : "";
		return base + (isValid(path) ? path : "/register");
	}

	private final String loadCachedToken() {
		return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", null);
	}

	private final void persistCredentials(Context context, String sessionId,
			String token) {
		if (context != null) {
			// apply() writes in the background; a null session removes the saved one, and the
			// token field is set even without a context.
			context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("session", sessionId).putString("token", token).apply();
		}
		this.token = token;
	}

	private static final String PREFS = "agoo_channel";

	private LinkedHashMap<String, String> buildHeaders(Context context) {
		// Insertion order is kept; token and alias are sent only when non-empty, and a missing
		// Android ID goes as "null".
		LinkedHashMap<String, String> headers = new LinkedHashMap<>();
		headers.put("Content-Type", "application/x-www-form-urlencoded");
		headers.put("package", context == null ? "" : context.getPackageName());
		headers.put("deviceId", String.valueOf(deviceId));
		if (isValid(token)) headers.put("token", token);
		if (isValid(alias)) headers.put("alias", alias);
		return headers;
	}

	/**
	 * Accessors over pendingState and scheduleUpload for other classes of this package.
	 */
	static ChannelState access$2600(ChannelUploader uploader) {
		return uploader.pendingState;
	}

	static ChannelState access$2700(ChannelUploader uploader, ChannelState pendingState) {
		uploader.pendingState = pendingState;
		return pendingState;
	}

	static void access$2800(ChannelUploader uploader) {
		uploader.scheduleUpload();
	}

	// Registers with the server: the upload runs on its own thread.
	public final void enqueue(String path, String secret, String alias) {
		this.path = path;
		this.secret = secret;
		this.alias = alias;
		// Only pendingState changes to CONNECTING; the listener is not told.
		transitionTo(ChannelState.CONNECTING);
		// If an upload is already marked as running, no new thread starts.
		scheduleUpload();
	}

	public final void enqueueDelayed(String path, String secret, String alias,
			long delay) {
		// Waits on the main thread's looper, then calls enqueue, which starts a new upload thread.
		new Handler(Looper.getMainLooper()).postDelayed(() -> enqueue(path, secret, alias), delay);
	}

	public final void recordCount(String key, int value) {
		stats.count(key, value);
	}

	public final void dispatch(ChannelMessage message, String responseData) {
		// Counted even when the message is held for a later listener.
		recordCount("message", 1);
		if (listener != null) {
			listener.onMessage(message, responseData);
		} else {
			pendingResponse = responseData;
			pendingMessage = message;
		}
	}

	public final void setListener(UploadListener listener) {
		this.listener = listener;
		// A message that came before the listener goes to it now.
		if (pendingMessage != null) {
			ChannelMessage message = pendingMessage;
			String responseData = pendingResponse;
			pendingMessage = null;
			pendingResponse = null;
			listener.onMessage(message, responseData);
		}
	}

	public final void changeState(ChannelState state) {
		this.state = state;
		if (listener != null) {
			// The listener gets the token in the sessionId slot and the attempt count as code,
			// with no error.
			listener.onStateChanged(state, token, attempts, null);
		}
	}

	public final void transitionTo(ChannelState state) {
		access$2700(this, state);
	}

	// The hosts the server named: the first is used from now on.
	final void applyChannels(String[] channels, ChannelState newState) {
		// An empty list keeps the current host.
		if (channels.length > 0) {
			host = channels[0];
		}
		changeState(newState);
	}

	final boolean hasPending() {
		// True while an upload is marked as running or a message waits for a listener.
		return uploading || pendingMessage != null;
	}

	// The outcome of an upload: an answer with a token registers, anything else is retried.
	private final void updateState(ChannelState state, String message,
			String response) {
		// Only ACTIVE maps to case 1; every other state is treated as a failure.
		switch (ChannelUploaderSwitchMaps.CHANNEL_STATE[state.ordinal()]) {
			case 1:
				String[] parts = parseSegments(response);
				// Example: the answer "t9|h1|h2" saves token t9 and switches to host h1; an empty
				// answer keeps the old token and host. message is the value of the session
				// response header.
				persistCredentials(context, message, parts.length > 0 ? parts[0] : token);
				recordCount("registered", 1);
				applyChannels(parts.length > 1 ? java.util.Arrays.copyOfRange(parts, 1, parts.length) : new String[0], state);
				// Reset after a success, so the next failure waits 2 seconds again.
				attempts = 0;
				break;
			default:
				recordCount("failed", 1);
				// attempts already counts this upload: after the first failure it is 1 and the
				// wait is 2000 ms, after the second it is 2 and the wait is 4000 ms, and after the
				// third, 3 is not below 3, so the state goes IDLE.
				if (attempts < threshold) {
					enqueueDelayed(path, secret, alias, 1000L << attempts);
				} else {
					changeState(ChannelState.IDLE);
				}
				break;
		}
	}

	private final synchronized void scheduleUpload() {
		if (uploading) {
			return;
		}
		// Set before the thread starts, so a second call in between returns at the check above;
		// the task receives the state queued by enqueue.
		uploading = true;
		UploadTask task = new UploadTask();
		task.enqueue(pendingState);
		new Thread(task, "agoo-upload").start();
	}

	private final boolean isValid(String value) {
		return value != null && !value.isEmpty();
	}

	// One registration request: its answer decides the state.
	final void upload(ChannelState target) {
		uploading = true;
		// Counted first, because updateState's backoff and limit read this count.
		attempts++;
		lastUploadTime = System.currentTimeMillis();
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(buildUrl()).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			for (java.util.Map.Entry<String, String> header : buildHeaders(context).entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			// The form body is "secret=" followed by the url-encoded secret, or just "secret="
			// when none is set.
			byte[] body = ("secret=" + (secret == null ? "" : URLEncoder.encode(secret, "UTF-8"))).getBytes(StandardCharsets.UTF_8);
			connection.getOutputStream().write(body);
			int code = connection.getResponseCode();
			// Statuses below 400 are read from the normal stream and others from the error stream,
			// which may be null and is then read as empty.
			String answer = new String(readAll(code < 400 ? connection.getInputStream() : connection.getErrorStream()), StandardCharsets.UTF_8);
			// Cleared before updateState, so a retry it schedules can start a new thread.
			uploading = false;
			// Only 2xx counts as success; a 3xx answer is read but treated as a failure.
			updateState(code < 300 ? ChannelState.ACTIVE : ChannelState.IDLE, connection.getHeaderField("session"), answer);
		} catch (Exception e) {
			uploading = false;
			aj.c("ChannelUploader", "upload", e);
			// Any error, such as a malformed url or an unreachable host, takes the failure path
			// with no answer.
			updateState(ChannelState.IDLE, null, null);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		if (in == null) {
			return out.toByteArray();
		}
		byte[] buffer = new byte[4096];
		// Reads until end of stream and closes the stream afterwards.
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	/**
	 * Implemented by ChannelManagerUploadListener. onStateChanged carries a numeric code and an error string
	 * alongside the new state and session id.
	 */
	public interface UploadListener {
		void onMessage(ChannelMessage message, String responseData);

		void onStateChanged(ChannelState state, String sessionId, int code,
				String error);
	}

	/**
	 * Runs one upload on its own thread. scheduleUpload creates a new task for every upload, so
	 * the running flag only stops the same task object from running twice.
	 */
	final class UploadTask implements Runnable {
		ChannelUploader owner;
		private volatile ChannelState pendingState;
		private volatile boolean running;

		static {
			fixHelper.fixfunc(new int[]{9842, 9843, 9844});
		}

		UploadTask() {
			this.owner = ChannelUploader.this;
		}

		public void enqueue(ChannelState state) {
			this.pendingState = state;
		}

		@Override
		public void run() {
			if (running) {
				return;
			}
			running = true;
			owner.upload(pendingState);
			running = false;
		}
	}
}
