package org.android.agoo.channel;

/**
 * The states of the push channel: not connected, connecting, connected, closed for good.
 */
public enum ChannelState {
	IDLE, CONNECTING, ACTIVE, CLOSED
}
