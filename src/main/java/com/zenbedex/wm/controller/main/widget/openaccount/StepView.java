/*
 * Shows one step of the open-account process as a row: a circular icon above a vertical line, the
 * title and message in the middle, and the status text at the end. Colours come from three static
 * maps from row status to colour resource, filled once when the class loads. setViewModel looks up
 * those colours and, through StepViewSwitchMaps, picks the icon's fill and text by status. The
 * attribute constructors build the inner views. With the context-only constructor, they are built
 * on the first setViewModel or setSpaceHeight call instead. OpenAccountHelper later sets each
 * step's bottom padding.
 */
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
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;

public class StepView extends LinearLayout
{
	/**
	 * Keyed by OpenAccountRow.Status ordinal, with a colour resource id as the value; shared by
	 * every StepView.
	 */
	private static SparseIntArray iconLineColors = null;
	private static SparseIntArray titleColors = null;
	private static SparseIntArray messageColors = null;

	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{18486, 18487, 18488, 18489, 18490, 18491, 18492});
		// Filled here, so the maps exist before any instance reads them.
		initColorMaps();
	}

	public StepView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context, attrs);
	}

	public StepView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initViews(context, attrs);
	}

	/**
	 * Skips initViews(context, attrs). OpenAccountHelper.createProcessTop builds its step views through
	 * this constructor.
	 */
	public StepView(Context context)
	{
		super(context);
	}

	static void initColorMaps()
	{
		iconLineColors = new SparseIntArray();
		iconLineColors.put(OpenAccountRow.Status.NOT_START.ordinal(), R.color.mine_open_acct_color_not_start_icon_line);
		iconLineColors.put(OpenAccountRow.Status.IN_PROCESS.ordinal(), R.color.mine_open_acct_color_in_process_icon_line);
		iconLineColors.put(OpenAccountRow.Status.FAILED.ordinal(), R.color.mine_open_acct_color_failed_icon_line);
		iconLineColors.put(OpenAccountRow.Status.COMPLETE.ordinal(), R.color.mine_open_acct_color_complete_icon_line);

		titleColors = new SparseIntArray();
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

	private int colorFor(SparseIntArray array, OpenAccountRow.Status status)
	{
		// Each of the four statuses put in initColorMaps resolves to a resource.
		// SparseIntArray.get returns 0 for a key that was never put.
		return ContextCompat.getColor(getContext(), array.get(status.ordinal()));
	}

	private void initViews(Context context, AttributeSet attrs)
	{
		// Left: the step's icon over the line to the next step; right: title and message; at the
		// end: the status text.
		float density = context.getResources().getDisplayMetrics().density;
		setOrientation(HORIZONTAL);
		int padding = Math.round(15 * density);
		setPadding(padding, 0, padding, 0);
		LinearLayout left = new LinearLayout(context);
		left.setOrientation(VERTICAL);
		left.setGravity(Gravity.CENTER_HORIZONTAL);
		iconView = new CircleTextIcon(context);
		// 20dp square icon at the top of the column.
		left.addView(iconView, new LayoutParams(Math.round(20 * density), Math.round(20 * density)));
		progressBar = new VerticalProgressBar(context);
		progressBar.setProgressMax(1);
		progressBar.setProgressValue(1);
		progressBar.setMinimumHeight(Math.round(24 * density));
		// 1dp wide (at least 1 px) with height 0 and weight 1, so the line takes the column height
		// left under the icon.
		left.addView(progressBar, new LayoutParams(Math.max(1, Math.round(density)), 0, 1f));
		// MATCH_PARENT height lets the line reach as far down as the row's tallest part, including
		// the message padding set by setSpaceHeight.
		addView(left, new LayoutParams(Math.round(20 * density), LayoutParams.MATCH_PARENT));
		LinearLayout middle = new LinearLayout(context);
		middle.setOrientation(VERTICAL);
		middle.setPadding(Math.round(10 * density), 0, Math.round(10 * density), 0);
		titleView = new TextView(context);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		middle.addView(titleView);
		messageView = new TextView(context);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		middle.addView(messageView);
		// Zero width with weight 1, so the middle takes the width left over beside the icon column
		// and the status text.
		addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		statusView = new TextView(context);
		statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	static void access$2600(OpenAccountRow viewModel, View v)
	{
		onStepClick(viewModel, v);
	}

	private static void onStepClick(OpenAccountRow viewModel, View v)
	{
		// Reached only through StepClickListener, which setViewModel installs only when the action
		// is not null.
		viewModel.getClickAction().run();
	}

	public void setSpaceHeight(int height)
	{
		// Builds the inner views on first use when the context-only constructor made this view.
		if (messageView == null)
		{
			initViews(getContext(), null);
		}
		// The room under the step's message, down to the next step.
		messageView.setPadding(0, 0, 0, height);
	}

	public void setViewModel(OpenAccountRow viewModel)
	{
		if (titleView == null)
		{
			initViews(getContext(), null);
		}
		OpenAccountRow.Status status = viewModel.getStatus();
		titleView.setText(viewModel.getTitle());
		titleView.setTextColor(colorFor(titleColors, status));
		messageView.setText(viewModel.getMessage());
		messageView.setTextColor(colorFor(messageColors, status));
		// A null message hides the view; an empty one keeps it visible.
		messageView.setVisibility(viewModel.getMessage() == null ? GONE : VISIBLE);
		statusView.setText(viewModel.getStatusText());
		// The status text takes its colour from the title map.
		statusView.setTextColor(colorFor(titleColors, status));
		int lineColor = colorFor(iconLineColors, status);
		iconView.setColor(lineColor);
		// NOT_START (1) gets an outlined icon with the step number, COMPLETE (2) a filled tick,
		// FAILED (3) a filled "!", and IN_PROCESS (4) the default: a filled icon with the number.
		switch (StepViewSwitchMaps.ROW_STATUS[status.ordinal()])
		{
			case 1:
				iconView.setFilled(false);
				iconView.setTextColor(lineColor);
				// getIndex() is 0-based, so the first step shows 1.
				iconView.setText(String.valueOf(viewModel.getIndex() + 1));
				break;
			case 2:
				iconView.setFilled(true);
				iconView.setTextColor(0xFFFFFFFF);
				iconView.setText("\u2713");
				break;
			case 3:
				iconView.setFilled(true);
				iconView.setTextColor(0xFFFFFFFF);
				iconView.setText("!");
				break;
			default:
				iconView.setFilled(true);
				iconView.setTextColor(0xFFFFFFFF);
				iconView.setText(String.valueOf(viewModel.getIndex() + 1));
				break;
		}
		progressBar.setProgressColor(lineColor);
		// INVISIBLE rather than GONE, so the last step hides its line while the icon column keeps
		// its width.
		progressBar.setVisibility(viewModel.isLast() ? INVISIBLE : VISIBLE);
		setOnClickListener(viewModel.getClickAction() != null ? StepClickListener.create(viewModel) : null);
		// setOnClickListener makes the view clickable even when given null, so clickable is set
		// again to match whether there is an action.
		setClickable(viewModel.getClickAction() != null);
	}

	private TextView titleView;
	private TextView messageView;
	private TextView statusView;
	private CircleTextIcon iconView;
	private VerticalProgressBar progressBar;
}
