package com.zenbedex.wm.controller.main.widget.openaccount;

/**
 * The top part of an OpenAccountModel: a static notice (StaticModel) or the steps of the
 * open-account process (ProcessModel). OpenAccountView picks the view to build by a().
 */
public abstract class StateModel
{
	public enum State
	{
		STATIC,
		PROCESS
	}

	public abstract State a();
}
