package com.zenbedex.wm.controller.main.widget.openaccount;

class OpenAccountViewSwitchMaps
{
	/**
	 * Indexed by StateModel.State ordinal: STATIC maps to 1, PROCESS to 2, and any other state
	 * stays 0.
	 */
	static final int[] $SwitchMap$com$zenbedex$wm$controller$main$widget$openaccount$StateModel$State = new int[StateModel.State.values().length];

	static
	{
		// A missing enum constant throws NoSuchFieldError. Catching it leaves that slot at 0
		// instead of failing class loading.
		try
		{
			$SwitchMap$com$zenbedex$wm$controller$main$widget$openaccount$StateModel$State[StateModel.State.STATIC.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$zenbedex$wm$controller$main$widget$openaccount$StateModel$State[StateModel.State.PROCESS.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
