/*
 * Common machinery of a channel transport. configure() stores the owner, url, headers and timeout,
 * and open() ensures a single-thread executor and queues a connect. send() queues each request as
 * a SendRunnable; it marks the channel busy, merges headers, arms a timeout on a shared timer,
 * calls the subclass's doSend and then cleans up. Answers are split into lines of three
 * space-separated parts, and each line becomes a message for the owning ChannelManager. Failures
 * are counted and reported, then followed by up to three reconnects on the timer; close() queues a
 * disconnect and shuts the executor down.
 */
package org.android.agoo.channel.http;

import android.content.Context;

import com.ali.fixHelper;
import org.android.agoo.channel.ChannelManager;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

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

abstract class BaseChannel implements Channel {
	/**
	 * Base url set by configure(); send() resolves relative paths against it.
	 */
	private volatile String url;
	/**
	 * Owner given to configure(); parsed messages reach it only when it is a ChannelManager.
	 */
	private volatile Object lock;
	/**
	 * Stream of the current answer, kept here so cleanup() can close it after a request or on
	 * timeout.
	 */
	protected volatile InputStream inputStream;
	/**
	 * Start time in millis of the latest transfer; getStartTime returns it.
	 */
	protected volatile long elapsed;
	private volatile Future<?> retryTask;
	private volatile Future<?> timeoutTask;
	/**
	 * Reconnects scheduled since the last good message, capped at three.
	 */
	private volatile int retries;
	protected volatile Context context;
	private volatile Reporter reporter;
	protected volatile int statusCode;
	protected volatile Stats stats;
	protected volatile boolean closed;
	/**
	 * Runs connects, sends and the disconnect one at a time, in queue order.
	 */
	private volatile ThreadPoolExecutor executor;
	private volatile String channelName;
	/**
	 * Request counter that send() increments and returns.
	 */
	private volatile int sequence;
	private AtomicBoolean busy = new AtomicBoolean(false);
	/**
	 * Copy of the headers given to configure(), sent with every request.
	 */
	private volatile Map<String, String> headers = new HashMap<>();
	private volatile long timeout;
	/**
	 * Holds one space and is used to split answer lines in handleChars.
	 */
	private static char[] separator = null;
	/** The one scheduler of every channel's timeouts and retries, on a daemon thread. */
	private static final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "agoo-timer");
		t.setDaemon(true);
		return t;
	});

	static {
		fixHelper.fixfunc(new int[]{2389, 2390, 2391, 2392, 2393, 2394, 2395, 2396, 2397, 2398, 2399, 2400, 2401, 2402,
				2403, 2404, 2405, 2406, 2407, 2408, 2409, 2410, 2411, 2412, 2413, 2414, 2415, 2416});
		initDefaults();
	}

	public BaseChannel() {
	}

	static void initDefaults() {
		separator = new char[]{' '};
	}

	private final void prepare(Context context) {
		this.context = context;
		// close() shuts the executor down, so reopening needs a new one.
		if (executor == null || executor.isShutdown()) {
			executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		}
		// Stats survive close and reopen; only reset() replaces them.
		if (stats == null) {
			stats = new Stats();
		}
	}

	static void access$2600(BaseChannel channel) {
		channel.cleanup();
	}

	// A transfer starts: the channel is busy until it ends.
	protected final void beginTransfer() {
		busy.set(true);
		elapsed = System.currentTimeMillis();
	}

	protected final int readStatusCode() {
		return statusCode;
	}

	private final void cleanup() {
		cancelRetry();
		if (timeoutTask != null) {
			// cancel(true) may interrupt the timer thread if the timeout task is running at that
			// moment.
			timeoutTask.cancel(true);
			timeoutTask = null;
		}
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (java.io.IOException ignored) {
				// The stream is dropped either way.
			}
			inputStream = null;
		}
		busy.set(false);
	}

	private final boolean canSend() {
		// Requires an open channel, an executor from prepare() and a url from configure().
		return !closed && executor != null && url != null;
	}

	@Deprecated
	public final void cancel() {
		access$2600(this);
	}

	@Override
	@Deprecated
	/**
	 * Queues a request to path (relative to the channel's url unless it is a full url); its
	 * number, or -1 when the channel cannot send.
	 */
	public final int send(String path, byte[] body, Payload payload) {
		if (!canSend()) {
			return -1;
		}
		// Payload fields and the body travel to the runnable as extra headers; doSend takes the
		// body back out.
		Map<String, String> extras = new HashMap<>();
		if (payload != null && payload.getContentType() != null) {
			extras.put("Content-Type", payload.getContentType());
		}
		if (payload != null && payload.getMessageId() != null) {
			extras.put("messageId", payload.getMessageId());
		}
		if (body != null) {
			extras.put("body", new String(body, java.nio.charset.StandardCharsets.UTF_8));
		}
		String target = path == null ? url : path.startsWith("http") ? path : url + path;
		executor.execute(new SendRunnable(this, target, extras));
		// The first request after creation or reset() gets 1; the number is returned before the
		// request runs.
		return ++sequence;
	}

	@Override
	public final void open() {
		// Uses the context stored by configure(), which has to come first; closed is cleared
		// before the connect is queued.
		prepare(context);
		closed = false;
		onOpen();
	}

	// A transfer that takes longer than the timeout is cut off.
	protected final void scheduleTimeout(long timeoutMillis, Map<String, String> headers) {
		// A zero or negative timeout arms nothing; the task runs on the shared timer thread, not
		// on the executor.
		if (timeoutMillis > 0 && executor != null) {
			timeoutTask = timers.schedule(new TimeoutRunnable(this, timeoutMillis), timeoutMillis, TimeUnit.MILLISECONDS);
		}
	}

	@Override
	public final void configure(Object target, Context context, String path,
			Map<String, String> headers, long timeout, Reporter reporter,
			String channelName) {
		this.lock = target;
		this.context = context;
		this.url = path;
		// The headers are copied, so later changes to the caller's map do not reach the channel.
		this.headers = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
		this.timeout = timeout;
		this.reporter = reporter;
		this.channelName = channelName;
		// A new flag drops any busy state left from an earlier use.
		this.busy = new AtomicBoolean(false);
		this.retries = 0;
	}

	// An answer: each line "id type body" is a message for the channel's owner.
	protected final void handleResponse(String response) {
		if (response == null) {
			return;
		}
		// Counts characters received, not bytes.
		stats.onReceived(response.length());
		handleChars(response.toCharArray());
	}

	protected abstract void doSend(String body, Map<String, String> headers);

	protected final void notifyFailure(ChannelMessage message, Throwable error) {
		stats.onFailed();
		if (reporter != null) {
			reporter.report(channelName, "failure", String.valueOf(error));
		}
		// Every failure asks for a reconnect; scheduleRetry refuses once the channel is closed or
		// three are used.
		scheduleRetry();
	}

	protected final void notifyResult(ChannelMessage message, Map<String, String> headers,
			Throwable error) {
		if (error != null) {
			notifyFailure(message, error);
			return;
		}
		// A good message clears the reconnect count, so the next failure gets three attempts
		// again.
		retries = 0;
		if (lock instanceof ChannelManager) {
			((ChannelManager) lock).handleEvent(message);
		}
		if (reporter != null) {
			reporter.report(channelName, "message", message.getId());
		}
	}

	public final void setEnabled(boolean enabled) {
		if (enabled) {
			open();
		} else {
			close();
		}
	}

	protected final void handleChars(char[] chars) {
		for (String line : new String(chars).split("\n")) {
			// Example: "42 text hello world" gives id "42", type "text" and body "hello world"; an
			// empty line or one with fewer than three parts is dropped.
			String[] parts = line.trim().split(String.valueOf(separator), 3);
			if (parts.length == 3) {
				notifyResult(new ChannelMessage(parts[0], parts[1], parts[2]), headers, null);
			}
		}
	}

	@Override
	public final void close() {
		// Set first, so a failure raised while shutting down schedules no reconnect.
		closed = true;
		access$2600(this);
		// The disconnect is queued behind pending sends, which still run; shutdown() then refuses
		// new tasks.
		onClose();
	}

	@Override
	public final void reset() {
		// Leaves the channel open; only the current transfer, the counters and the stats are
		// cleared.
		access$2600(this);
		retries = 0;
		sequence = 0;
		stats = new Stats();
	}

	@Override
	@Deprecated
	public final long getStartTime() {
		return elapsed;
	}

	@Override
	public final Stats getStats() {
		return stats;
	}

	protected abstract void connect();

	protected abstract void disconnect();

	public final boolean isClosed() {
		return closed;
	}

	protected final void onOpen() {
		if (executor != null) {
			executor.execute(new ConnectRunnable(this));
		}
	}

	protected final void onClose() {
		if (executor != null) {
			executor.execute(new DisconnectRunnable(this));
			executor.shutdown();
		}
	}

	// A failed transfer is tried again after a growing pause, three times at most.
	protected final void scheduleRetry() {
		if (closed || retries >= 3) {
			return;
		}
		retries++;
		// Retries 1, 2 and 3 wait 2, 4 and 8 seconds; the task reconnects and does not repeat the
		// failed request.
		retryTask = timers.schedule(new ConnectRunnable(this), 1000L << retries, TimeUnit.MILLISECONDS);
	}

	protected final void cancelRetry() {
		if (retryTask != null) {
			// cancel(false) lets a reconnect that is already running finish.
			retryTask.cancel(false);
			retryTask = null;
		}
	}

	protected final String getUrl() {
		return url;
	}

	protected final int getRetries() {
		return retries;
	}

	protected final boolean isReady() {
		return !closed && !busy.get();
	}

	protected final Map<String, String> getHeaders() {
		return headers;
	}

	protected final long getTimeout() {
		return timeout;
	}

	protected final void setResult(int statusCode, InputStream inputStream) {
		this.statusCode = statusCode;
		this.inputStream = inputStream;
	}

	protected final void countSent(int bytes) {
		stats.onSent(bytes);
	}

	// The steps of the runnables of this package.
	static void access$send(BaseChannel channel, String message, Map extras) {
		// Runs on the executor thread for each queued request.
		channel.beginTransfer();
		Map<String, String> all = new HashMap<>(channel.headers);
		// Per-request extras override channel headers of the same name.
		all.putAll(extras);
		channel.scheduleTimeout(channel.timeout, all);
		try {
			channel.doSend(message, all);
		} finally {
			// cleanup() cancels retryTask, which would drop a reconnect that doSend's failure just
			// scheduled, so the task is set aside and restored afterwards.
			Future<?> pending = channel.retryTask;
			channel.retryTask = null;
			access$2600(channel);
			channel.retryTask = pending;
		}
	}

	static void access$connect(BaseChannel channel) {
		channel.connect();
	}

	static void access$disconnect(BaseChannel channel) {
		channel.disconnect();
	}
}
