package com.zenbedex.wm.controller.main.widget.openaccount;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.ali.fixHelper;

/**
 * LinearLayout with a top and a bottom area, each with its own container, Space and view. All of
 * its behaviour is native.
 */
public class OpenAccountView extends LinearLayout
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{3737, 3738, 3739, 3740, 3741, 3742, 3743, 3744, 3745, 3746, 3747});
	}

	public OpenAccountView(Context context)
	{
		super(context);
	}

	public OpenAccountView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public OpenAccountView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	/**
	 * LinearLayout's four-argument constructor exists only from API 21, so calling this on older
	 * devices throws NoSuchMethodError.
	 */
	@TargetApi(21)
	public OpenAccountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	private native void a();

	public native void setViewModel(OpenAccountModel viewModel);

	/**
	 * These overloads are chosen at compile time by argument type: ButtonModel, StaticModel or
	 * ProcessModel.
	 */
	private native void a(ButtonModel button);

	private native void a(StaticModel processModel);

	private native void a(ProcessModel processModel);

	private native void setSpaceHeight(int h);

	@Override protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

   private ViewGroup topContainer;
   private ViewGroup bottomContainer;
	private Space topSpace;
	private Space bottomSpace;
   private View topView;
   private View bottomView;
   private int spaceHeight;

}
