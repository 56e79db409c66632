package com.zenbedex.wm.controller.main.widget.openaccount;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.VerticalProgressBar;
import com.zenbedex.wm.widget.circle.CircleTextIcon;

/**
 * A step row view. Its per-status color tables are static and shared by every instance.
 */
public class StepView extends LinearLayout
{
	private static SparseIntArray iconLineColors = null;
	private static SparseIntArray titleColors = null;
	private static SparseIntArray messageColors = null;

	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{18486, 18487, 18488, 18489, 18490, 18491, 18492});
		initColorMaps();
	}

	public StepView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		a(context, attrs);
	}

	public StepView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		a(context, attrs);
	}

	/**
	 * Skips a(context, attrs). OpenAccountHelper.createProcessTop builds its step views through
	 * this constructor.
	 */
	public StepView(Context context)
	{
		super(context);
	}

	/**
	 * Keys are OpenAccountRow.Status ordinals read at run time, so reordering the enum keeps the
	 * tables consistent. Values are color resource ids, not color ints. Each call replaces all
	 * three tables.
	 */
	static void initColorMaps()
	{
		// SparseIntArray returns 0 for an absent key, so a Status without an entry yields resource
		// id 0.
		iconLineColors = new SparseIntArray();
		iconLineColors.put(OpenAccountRow.Status.NOT_START.ordinal(), R.color.mine_open_acct_color_not_start_icon_line);
		iconLineColors.put(OpenAccountRow.Status.IN_PROCESS.ordinal(), R.color.mine_open_acct_color_in_process_icon_line);
		iconLineColors.put(OpenAccountRow.Status.FAILED.ordinal(), R.color.mine_open_acct_color_failed_icon_line);
		iconLineColors.put(OpenAccountRow.Status.COMPLETE.ordinal(), R.color.mine_open_acct_color_complete_icon_line);

		titleColors = new SparseIntArray();
		// NOT_START and COMPLETE share one text color here and in messageColors. IN_PROCESS and
		// FAILED each get their own.
		titleColors.put(OpenAccountRow.Status.NOT_START.ordinal(), R.color.mine_open_acct_color_not_start_text);
		titleColors.put(OpenAccountRow.Status.IN_PROCESS.ordinal(), R.color.mine_open_acct_color_in_process_title);
		titleColors.put(OpenAccountRow.Status.FAILED.ordinal(), R.color.mine_open_acct_color_failed_title);
		titleColors.put(OpenAccountRow.Status.COMPLETE.ordinal(), R.color.mine_open_acct_color_complete_text);

		messageColors = new SparseIntArray();
		messageColors.put(OpenAccountRow.Status.NOT_START.ordinal(), R.color.mine_open_acct_color_not_start_text);
		messageColors.put(OpenAccountRow.Status.IN_PROCESS.ordinal(), R.color.mine_open_acct_color_in_process_message);
		messageColors.put(OpenAccountRow.Status.FAILED.ordinal(), R.color.mine_open_acct_color_failed_message);
		messageColors.put(OpenAccountRow.Status.COMPLETE.ordinal(), R.color.mine_open_acct_color_complete_text);
	}

	private native int a(SparseIntArray array, OpenAccountRow.Status status);

	private native void a(Context context, AttributeSet attrs);

	static void access$2600(OpenAccountRow viewModel, View v)
	{
		onStepClick(viewModel, v);
	}

	/**
	 * getClickAction() runs with no null check, so every row that gets a click listener needs an
	 * action.
	 */
	private static void onStepClick(OpenAccountRow viewModel, View v)
	{
		viewModel.getClickAction().run();
	}

	public native void setSpaceHeight(int height);

	public native void setViewModel(OpenAccountRow viewModel);

	private TextView titleView;
	private TextView messageView;
	private TextView statusView;
	private CircleTextIcon iconView;
	private VerticalProgressBar progressBar;
}
