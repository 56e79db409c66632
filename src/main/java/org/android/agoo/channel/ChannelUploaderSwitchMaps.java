/*
 * Maps ChannelState ordinals for ChannelUploader.updateState: ACTIVE to 1, every other state to 0.
 */
package org.android.agoo.channel;

class ChannelUploaderSwitchMaps {
	static final int[] CHANNEL_STATE = new int[ChannelState.values().length];

	static {
		try {
			CHANNEL_STATE[ChannelState.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
	}
}
