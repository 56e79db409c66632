package org.android.agoo.channel;

/**
 * How the channel keeps its connection: by polling (the default) or by one long-held request.
 */
public enum ChannelOptions {
	DEFAULT, LONG_POLL
}
