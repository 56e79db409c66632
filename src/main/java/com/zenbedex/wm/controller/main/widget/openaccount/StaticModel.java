package com.zenbedex.wm.controller.main.widget.openaccount;

import com.ali.fixHelper;

/**
 * StateModel that adds no fields of its own.
 */
public class StaticModel extends StateModel
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{17359, 17360, 17361});
	}

	public StaticModel()
	{
	}

	@Override public StateModel.State a()
	{
		return State.STATIC;
	}

	@Override public String toString()
	{
		return "StaticModel{}";
	}
}
