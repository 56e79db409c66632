/*
 * Builds a BottomListDialog from the two-button layout with the trade agreement text. The
 * CallbackWrapper given to the builder calls back into runCallback here, which runs the caller's
 * onAgree and skips a null one.
 */
package com.zenbedex.wm.controller.trade.fee;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class TradeAgreementDialog {
    public static void showAgreementDialog(BaseActivity activity, Action onAgree) {
        new BottomListDialog(activity, R.layout.unified_dialog_two_button_with_icon_detail)
                .a(R.id.tv_hint_detail, R.string.fund_trade_agreement_dialog)
                .a(R.id.tv_left_btn, R.string.text_cancel)
                .a(R.id.tv_right_btn, R.string.text_sure)
                .b(R.id.tv_right_btn, R.color.text_color_unified_accent)
                .b(R.id.iv_top)
                .b(R.id.tv_hint)
                .a(R.id.tv_right_btn, CallbackWrapper.wrap(onAgree))
                .a(R.id.tv_left_btn, (Action) null)
                .b();
    }

    /**
     * The single null check for the agreement callback; CallbackWrapper relies on it.
     */
    private static void runCallback(Action action){
        if (action != null){
            action.run();
        }
    }

    // Entry point for CallbackWrapper.
    static void access$2600(Action action) {
        runCallback(action);
    }
}
