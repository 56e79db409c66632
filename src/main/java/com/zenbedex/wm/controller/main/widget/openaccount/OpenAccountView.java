/*
 * Vertical layout of four parts built on the first setViewModel: a space, a top container, a
 * second space and a bottom container. Each model replaces the contents of both containers. A
 * STATIC state shows a fixed notice, a PROCESS state a list of steps, and the ButtonModel fills
 * the bottom area. Setting spaceHeight to −1 makes the next onMeasure share out the free height
 * once: a third to each space and a third spread over the steps, followed by a second measure.
 * Later measures keep those sizes until the next model arrives.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.ali.fixHelper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenbedex.wm.R;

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

	@TargetApi(21)
	public OpenAccountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	private void createParts()
	{
		// From the top: a space, the top area (notice or steps), a space, the bottom area (button).
		setOrientation(VERTICAL);
		topSpace = new Space(getContext());
		// Starts at 0 height until onMeasure shares out the free height.
		addView(topSpace, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		topContainer = new FrameLayout(getContext());
		addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		bottomSpace = new Space(getContext());
		addView(bottomSpace, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		bottomContainer = new FrameLayout(getContext());
		addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setViewModel(OpenAccountModel viewModel)
	{
		// The parts are created on the first model, whichever constructor made the view.
		if (topContainer == null)
		{
			createParts();
		}
		topContainer.removeAllViews();
		topView = null;
		StateModel state = viewModel.a();
		if (state != null)
		{
			// OpenAccountViewSwitchMaps maps STATIC to 1 and PROCESS to 2; any other value leaves
			// the top area empty. Each cast relies on a() returning STATIC only from StaticModel
			// and PROCESS only from ProcessModel, as those subclasses do.
			switch (OpenAccountViewSwitchMaps.STATE[state.a().ordinal()])
			{
				case 1:
					showNotice((StaticModel) state);
					break;
				case 2:
					showSteps((ProcessModel) state);
					break;
				default:
					break;
			}
		}
		showButton(viewModel.b());
		// −1 makes onMeasure recompute the spaces for the new content.
		spaceHeight = -1;
		requestLayout();
	}

	/**
	 * The bottom area: the model's button, when it has one.
	 */
	private void showButton(ButtonModel button)
	{
		// Cleared even when the new model has no button.
		bottomContainer.removeAllViews();
		bottomView = null;
		if (button != null)
		{
			bottomView = BottomButtonFactory.createBottomButton(getContext(), button, bottomContainer);
			bottomContainer.addView(bottomView);
		}
	}

	private void showNotice(StaticModel processModel)
	{
		TextView notice = new TextView(getContext());
		notice.setGravity(Gravity.CENTER);
		notice.setText(R.string.mine_open_account_notice);
		// 30dp of padding on every side of the notice.
		int padding = Math.round(30 * getResources().getDisplayMetrics().density);
		notice.setPadding(padding, padding, padding, padding);
		topView = notice;
		topContainer.addView(topView);
	}

	private void showSteps(ProcessModel processModel)
	{
		topView = OpenAccountHelper.createProcessTop(getContext(), processModel, topContainer);
		topContainer.addView(topView);
	}

	private void setSpaceHeight(int h)
	{
		spaceHeight = h;
		topSpace.getLayoutParams().height = h;
		bottomSpace.getLayoutParams().height = h;
		// A TextView top area is the notice, which has no steps to space.
		if (topView != null && !(topView instanceof TextView))
		{
			// h = 120 and four children in the steps layout give 3 steps and 40 px under each.
			// Math.max keeps the divisor at 1 or more when getStepCount returns 0.
			OpenAccountHelper.setStepSpaceHeight(topView, h / Math.max(1, OpenAccountHelper.getStepCount(topView)));
		}
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The first pass measures the content with the current space heights.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Skipped before the parts exist, once the spaces are set for this model, or when the
		// parent gives no height limit and so leaves no free height to share.
		if (topContainer == null || spaceHeight >= 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
		{
			return;
		}
		// The free height is shared out once per model: between the parts and between the steps.
		int content = topContainer.getMeasuredHeight() + bottomContainer.getMeasuredHeight() + getPaddingTop()
				+ getPaddingBottom();
		// Spec 900 px, containers 300 and 150 and no padding give free = 450, so each space is
		// 150. When the content is taller than the spec, free is negative and the spaces become 0.
		int free = MeasureSpec.getSize(heightMeasureSpec) - content;
		setSpaceHeight(Math.max(0, free / 3));
		// Measured again so the new space and padding heights are counted.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

   private ViewGroup topContainer;
   private ViewGroup bottomContainer;
	private Space topSpace;
	private Space bottomSpace;
   private View topView;
   private View bottomView;
   /**
    * −1 means the spaces still have to be shared out; 0 or more means they are set for the current
    * model.
    */
   private int spaceHeight;

}
