package org.android.agoo.channel;

class ChannelUploaderSwitchMaps {
	/**
	 * Only ACTIVE gets a case (1). Every other state maps to 0, the default branch.
	 */
	static final int[] $SwitchMap$org$android$agoo$net$channel$ChannelState = new int[ChannelState.values().length];

	static {
		try {
			$SwitchMap$org$android$agoo$net$channel$ChannelState[ChannelState.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
	}
}
