package org.android.agoo.channel.http;

import android.content.Context;

import com.ali.fixHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * BaseChannel transport built on HttpURLConnection.
 */
public class HttpChannel extends BaseChannel {
	/**
	 * Volatile, so a connection set on one thread is seen by a later call on another thread.
	 */
	private volatile HttpURLConnection connection;

	static {
		fixHelper.fixfunc(new int[]{2473, 2474, 2475, 2476, 2477, 2478, 2479, 2480});
	}

	public HttpChannel() {
	}

	private final native Map<String, String> readHeaders(HttpURLConnection connection);

	private final native void setupConnection(Context context, String path,
			String data);

	/**
	 * Throws IOException to the caller, which must handle a failed write.
	 */
	private final native void writeBody(HttpURLConnection connection)
			throws IOException;

	/**
	 * Map<String, String> holds one value per name, so a header reported with several values has
	 * to become one string.
	 */
	private final native String joinValues(List<String> values);

	@Override
	protected final native void doSend(String body, Map<String, String> headers);

	@Override
	protected final native void connect();

	@Override
	protected final native void disconnect();
}
