package com.zenbedex.wm.controller.main.widget.openaccount;

import com.ali.fixHelper;

import java.util.List;

/**
 * StateModel holding an ordered list of rows. The varargs a(...) returns a ProcessModel so calls
 * can chain.
 */
public class ProcessModel extends StateModel
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{17423, 17424, 17425, 17426, 17427, 17428});
	}

	public ProcessModel()
	{
	}

	private native void a(OpenAccountRow step, int count, int i);

	public native ProcessModel a(OpenAccountRow... steps);

	@Override public native StateModel.State a();

	public native List<OpenAccountRow> b();

	@Override public native String toString();

	private List<OpenAccountRow> steps;
}
