/*
 * Contract for a push channel transport: configure it with owner, url, headers and timeout, then
 * open, send, reset and close it.
 */
package org.android.agoo.channel;

import android.content.Context;

import java.util.Map;

public interface Channel {
	void open();

	int send(String data, byte[] body, Payload payload);

	void close();

	void reset();

	void configure(Object target, Context context, String path,
			Map<String, String> headers, long timeout, Reporter reporter,
			String channelName);

	long getStartTime();

	Stats getStats();
}
