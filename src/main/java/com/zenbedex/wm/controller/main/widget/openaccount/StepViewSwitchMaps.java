/*
 * Maps each OpenAccountRow.Status ordinal to the case number used in StepView.setViewModel:
 * NOT_START 1, COMPLETE 2, FAILED 3, IN_PROCESS 4. A status without an entry stays 0 and takes the
 * default case. Each assignment has its own try, so a NoSuchFieldError for one constant leaves the
 * others in place.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

class StepViewSwitchMaps
{
	static final int[] ROW_STATUS = new int[OpenAccountRow.Status.values().length];

	static
	{
		try
		{
			ROW_STATUS[OpenAccountRow.Status.NOT_START.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			ROW_STATUS[OpenAccountRow.Status.COMPLETE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			ROW_STATUS[OpenAccountRow.Status.FAILED.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			ROW_STATUS[OpenAccountRow.Status.IN_PROCESS.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
