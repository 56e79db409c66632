package org.android.agoo.channel.http;

import android.content.Context;

import com.ali.fixHelper;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.android.agoo.channel.Channel;
import org.android.agoo.net.channel.ChannelMessage;
import org.android.agoo.channel.Payload;
import org.android.agoo.channel.Reporter;
import org.android.agoo.channel.Stats;

/**
 * Shared base for channel transports. Subclasses supply the wire work through doSend, connect and
 * disconnect; every other method is final.
 */
abstract class BaseChannel implements Channel {
	private volatile String url;
	private volatile Object lock;
	/**
	 * Subclasses read and write these protected fields. Volatile keeps each write visible across
	 * threads.
	 */
	protected volatile InputStream inputStream;
	protected volatile long elapsed;
	private volatile Future<?> retryTask;
	private volatile Future<?> timeoutTask;
	private volatile int retries;
	protected volatile Context context;
	private volatile Reporter reporter;
	protected volatile int statusCode;
	protected volatile Stats stats;
	protected volatile boolean closed;
	private volatile ThreadPoolExecutor executor;
	private volatile String channelName;
	private volatile int sequence;
	/**
	 * AtomicBoolean allows a check-and-set in one step, which the volatile flags above cannot do.
	 */
	private AtomicBoolean busy;
	/**
	 * The null initializer runs before the static block, so the single space set in initDefaults
	 * is the value that holds.
	 */
	private static char[] separator = null;

	static {
		// Runs before initDefaults.
		fixHelper.fixfunc(new int[]{2389, 2390, 2391, 2392, 2393, 2394, 2395, 2396, 2397, 2398, 2399, 2400, 2401, 2402,
				2403, 2404, 2405, 2406, 2407, 2408, 2409, 2410, 2411, 2412, 2413, 2414, 2415, 2416});
		initDefaults();
	}

	public BaseChannel() {
	}

	static void initDefaults() {
		separator = new char[]{' '};
	}

	private final native void prepare(Context context);

	/**
	 * Lets package code call the private cleanup.
	 */
	static void access$2600(BaseChannel channel) {
		channel.cleanup();
	}

	protected final native void beginTransfer();

	protected final native int readStatusCode();

	private final native void cleanup();

	private final native boolean canSend();

	@Deprecated
	public final native void cancel();

	@Override
	@Deprecated
	public final native int send(String path, byte[] body, Payload payload);

	@Override
	public final native void open();

	protected final native void scheduleTimeout(long timeoutMillis, Map<String, String> headers);

	@Override
	public final native void configure(Object target, Context context, String path,
			Map<String, String> headers, long timeout, Reporter reporter,
			String channelName);

	protected final native void handleResponse(String response);

	/**
	 * Receives the body and headers to put on the wire. HttpChannel implements it over
	 * HttpURLConnection.
	 */
	protected abstract void doSend(String body, Map<String, String> headers);

	protected final native void notifyFailure(ChannelMessage message, Throwable error);

	protected final native void notifyResult(ChannelMessage message, Map<String, String> headers,
			Throwable error);

	public final native void setEnabled(boolean enabled);

	protected final native void handleChars(char[] chars);

	@Override
	public final native void close();

	@Override
	public final native void reset();

	@Override
	@Deprecated
	public final native long getStartTime();

	@Override
	public final native Stats getStats();

	protected abstract void connect();

	protected abstract void disconnect();

	public final native boolean isClosed();

	protected final native void onOpen();

	protected final native void onClose();

	protected final native void scheduleRetry();

	protected final native void cancelRetry();

	protected final native String getUrl();

	protected final native int getRetries();

	protected final native boolean isReady();
}
