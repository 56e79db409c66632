/*
 * Pairs the state shown in the top area with the ButtonModel for the bottom area.
 * OpenAccountView.setViewModel reads a() and b(), and handles null for either.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

import com.ali.fixHelper;

public class OpenAccountModel
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{18577, 18578, 18579, 18580});
	}

	public OpenAccountModel(StateModel state, ButtonModel button)
	{
		this.state = state;
		this.button = button;
	}

	public StateModel a()
	{
		return state;
	}

	public ButtonModel b()
	{
		return button;
	}

	@Override public String toString()
	{
		return "OpenAccountModel{" + "state=" + state + ", button=" + button + '}';
	}

	private StateModel state;
	private ButtonModel button;
}
