/*
 * Maps each StateModel.State ordinal to a case number for OpenAccountView's switch: STATIC to 1,
 * PROCESS to 2, and any other value to 0.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

class OpenAccountViewSwitchMaps
{
	static final int[] STATE = new int[StateModel.State.values().length];

	static
	{
		try
		{
			STATE[StateModel.State.STATIC.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			STATE[StateModel.State.PROCESS.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
