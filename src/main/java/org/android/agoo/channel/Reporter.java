package org.android.agoo.channel;

/**
 * Receives the channel's events (opened, closed, failed, answered) for logging and statistics.
 */
public interface Reporter {
	void report(String channelName, String event, String detail);
}
