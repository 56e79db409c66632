package com.zenbedex.wm.controller.trade.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.CommonAdapter;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountPair;

import java.util.List;

/**
 * Dialog that lists AmountPair entries. show and dismiss both work on the dialog field.
 */
public class TradeListDialog {

    Dialog dialog;

    static {
        fixHelper.fixfunc(new int[]{12159, 12160, 12161, 12162, 12163});
    }

    public TradeListDialog(Context context, List<AmountPair> data) {
    }

    private native View buildView(Context context, List<AmountPair> data);

    private native void handleAction(Void event);

    public native void show();

    public native void dismiss();

    public class TradeListAdapter extends CommonAdapter<AmountPair> {
        TradeListDialog owner;

        static {
            fixHelper.fixfunc(new int[]{170, 171, 172});
        }

        /**
         * All arguments go to CommonAdapter unchanged.
         */
        public TradeListAdapter(Context context, int layoutId, List<AmountPair> data) {
            super(context, layoutId, data);
        }

        @Override
        protected native void bindItem(ViewHolder holder, AmountPair item, int position);

    }

}
