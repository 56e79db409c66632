/*
 * Maps ChannelState ordinals to the cases ChannelManager.handleEvent switches on: IDLE to 1,
 * ACTIVE to 2, others 0.
 */
package org.android.agoo.channel;

class ChannelManagerSwitchMaps {
	static final int[] CHANNEL_STATE = new int[ChannelState.values().length];

	static {
		try {
			CHANNEL_STATE[ChannelState.IDLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			CHANNEL_STATE[ChannelState.ACTIVE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
