/*
 * Inflates the bottom area of the open-account view and sets up its button and message from a
 * ButtonModel. The message line shows only when e() is not empty. c() hides the button, b()
 * disables it, and a click runs d() through ButtonClickListener, which calls back to onButtonClick
 * here. f() chooses the small or big button height. Together with whether a message is present, it
 * also chooses the side margins.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbedex.wm.R;

public class BottomButtonFactory
{
	public static View createBottomButton(Context context, ButtonModel model, ViewGroup container)
	{
		LinearLayout bottomView = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.widget_open_account_bottom_view, container, false);

		TextView button = (TextView) bottomView.findViewById(R.id.tv_bottom_btn);
		TextView message = (TextView) bottomView.findViewById(R.id.tv_bottom_message);

		// Both null and empty hide the message.
		boolean noMessage = TextUtils.isEmpty(model.e());
		if (noMessage)
			message.setVisibility(View.GONE);
		else
		{
			message.setText(model.e());
			message.setVisibility(View.VISIBLE);
		}

		button.setText(model.a());
		// Hiding the button removes it from the layout; the message can still show.
		button.setVisibility(model.c() ? View.GONE : View.VISIBLE);
		button.setEnabled(model.b() ? false : true);

		if (model.d() != null)
		{
			// Only a model with an action gets a listener. Otherwise any earlier one is cleared,
			// and a click does nothing.
			button.setOnClickListener(ButtonClickListener.create(model));
		}
		else
		{
			button.setOnClickListener(null);
		}

		// The cast relies on the button's parent being the inflated LinearLayout, whose layout
		// params extend MarginLayoutParams.
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
		int buttonHeightRes, marginRes;
		if (model.f())
		{
			buttonHeightRes = R.dimen.mine_open_account_button_small_height;
			if (noMessage)
				marginRes = R.dimen.mine_open_account_button_small_horizontal_no_msg_margin;
			else
				marginRes = R.dimen.mine_open_account_button_small_horizontal_with_msg_margin;
		}
		else
		{
			buttonHeightRes = R.dimen.mine_open_account_button_big_height;
			marginRes = R.dimen.mine_open_account_button_big_horizontal_margin;
		}

		// getDimensionPixelOffset truncates the dimension to an int.
		layoutParams.height = context.getResources().getDimensionPixelOffset(buttonHeightRes);
		int margin = context.getResources().getDimensionPixelOffset(marginRes);
		layoutParams.setMarginStart(margin);
		layoutParams.setMarginEnd(margin);

		button.setLayoutParams(layoutParams);

		return bottomView;
	}

	static void access$2600(ButtonModel model, View view)
	{
		onButtonClick(model, view);
	}

	private static void onButtonClick(ButtonModel model, View view)
	{
		// d() is not null here, because a listener is set only when it is.
		model.d().run();
	}
}
