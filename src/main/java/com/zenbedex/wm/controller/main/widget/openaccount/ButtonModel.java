/*
 * Holds the title, an optional message, the disabled, gone and small flags and an optional action
 * for one bottom button; BottomButtonFactory reads it. Setters return this so calls can chain, as
 * in new ButtonModel(title).a(message).b(true). Each overload of a(...) sets a different field,
 * picked by its argument type. Fields that are not set stay null or false.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

public class ButtonModel
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{18640, 18641, 18642, 18643, 18644, 18645, 18646, 18647, 18648, 18649, 18650, 18651,
				18652});
	}

	public ButtonModel(String title)
	{
		this.title = title;
	}

	public ButtonModel a(Action listener)
	{
		this.listener = listener;
		return this;
	}

	public ButtonModel a(String message)
	{
		this.message = message;
		return this;
	}

	public ButtonModel a(boolean small)
	{
		this.small = small;
		return this;
	}

	public String a()
	{
		return title;
	}

	public ButtonModel b(boolean disabled)
	{
		this.disabled = disabled;
		return this;
	}

	public boolean b()
	{
		return disabled;
	}

	public ButtonModel c(boolean gone)
	{
		this.gone = gone;
		return this;
	}

	public boolean c()
	{
		return gone;
	}

	public Action d()
	{
		return listener;
	}

	public String e()
	{
		return message;
	}

	public boolean f()
	{
		return small;
	}

	/**
	 * Leaves the listener out.
	 */
	@Override public String toString()
	{
		return "ButtonModel{" + "title=" + title + ", message=" + message + ", disabled=" + disabled + ", gone=" + gone
				+ ", small=" + small + '}';
	}

	private String title;
	private String message;
	private boolean disabled;
	private boolean gone;
	private boolean small;
	private Action listener;
}
