package com.zenbedex.wm.controller.main.widget.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * The title is set only by the constructor, and the overloads returning ButtonModel allow chained
 * setup. createBottomButton uses a() as the button text and e() as the message.
 */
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

	public native ButtonModel a(Action listener);

	public native ButtonModel a(String message);

	public native ButtonModel a(boolean small);

	public native String a();

	public native ButtonModel b(boolean disabled);

	public native boolean b();

	public native ButtonModel c(boolean gone);

	public native boolean c();

	public native Action d();

	public native String e();

	public native boolean f();

	@Override public native String toString();

	private String title;
	private String message;
	private boolean disabled;
	private boolean gone;
	private boolean small;
	private Action listener;
}
