/*
 * A channel that opens one HttpURLConnection per request. doSend takes the target url and merged
 * headers from BaseChannel and sends a GET, or a POST when a body is present. A status below 400
 * hands the answer to handleResponse; a status of 400 or more, or an I/O error, is reported as a
 * failure. The connection is dropped after each request, and connect() only checks that a url is
 * configured.
 */
package org.android.agoo.channel.http;

import android.content.Context;

import com.ali.fixHelper;
import android.text.TextUtils;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class HttpChannel extends BaseChannel {
	private volatile HttpURLConnection connection;

	static {
		fixHelper.fixfunc(new int[]{2473, 2474, 2475, 2476, 2477, 2478, 2479, 2480});
	}

	public HttpChannel() {
	}

	private final Map<String, String> readHeaders(HttpURLConnection connection) {
		Map<String, String> headers = new HashMap<>();
		// Entries with a null key, such as the status line, are skipped; repeated values are
		// joined with commas.
		for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
			if (entry.getKey() != null) {
				headers.put(entry.getKey(), joinValues(entry.getValue()));
			}
		}
		return headers;
	}

	private final void setupConnection(Context context, String path,
			String data) {
		try {
			connection = (HttpURLConnection) new URL(path).openConnection();
			// At least one second: a timeout of 0 becomes 1000 ms, while 30000 stays 30000.
			connection.setConnectTimeout((int) Math.max(1000, getTimeout()));
			connection.setReadTimeout((int) Math.max(1000, getTimeout()));
			connection.setRequestMethod(data == null ? "GET" : "POST");
			connection.setDoOutput(data != null);
		} catch (IOException e) {
			// A bad url leaves no connection; doSend sees null and returns after the failure is
			// reported.
			connection = null;
			notifyFailure(null, e);
		}
	}

	private final void writeBody(HttpURLConnection connection)
			throws IOException {
		if (pendingBody != null) {
			byte[] bytes = pendingBody.getBytes(StandardCharsets.UTF_8);
			connection.getOutputStream().write(bytes);
			countSent(bytes.length);
		} else {
			countSent(0);
		}
	}

	private final String joinValues(List<String> values) {
		return values == null ? "" : TextUtils.join(",", values);
	}

	@Override
	// One request: the url (body) with the headers; the answer goes to handleResponse.
	protected final void doSend(String body, Map<String, String> headers) {
		// body carries the target url built by send(); the request body comes in the "body" extra,
		// which is removed so it is not sent as a header.
		pendingBody = headers.remove("body");
		setupConnection(context, body, pendingBody);
		if (connection == null) {
			return;
		}
		try {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			writeBody(connection);
			int code = connection.getResponseCode();
			// Stored through setResult, so cleanup() after the request or on a timeout closes the
			// stream.
			setResult(code, code < 400 ? connection.getInputStream() : connection.getErrorStream());
			Map<String, String> answerHeaders = readHeaders(connection);
			byte[] answer = inputStream == null ? new byte[0] : readAll(inputStream);
			if (readStatusCode() >= 400) {
				notifyFailure(null, new IOException("HTTP " + code + " " + answerHeaders.get("Status")));
			} else {
				handleResponse(new String(answer, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			notifyFailure(null, e);
		} finally {
			// The connection is dropped even on success; the next request opens a new one.
			disconnect();
		}
	}

	/**
	 * Written by doSend and read by writeBody, both on the executor thread.
	 */
	private volatile String pendingBody;

	private static byte[] readAll(java.io.InputStream in) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// The stream is left open here; cleanup() closes it once the request ends.
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	@Override
	// The channel connects per request; opening only checks the url.
	protected final void connect() {
		// A missing or empty url is reported as a failure, which schedules a reconnect that checks
		// again.
		if (getUrl() == null || getUrl().isEmpty()) {
			notifyFailure(null, new IOException("no channel url"));
		}
	}

	@Override
	protected final void disconnect() {
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
	}
}
