/*
 * Shows a titled-less dialog listing AmountPair rows, each with its count as the title and its
 * rate as a percentage, plus a button that closes it. The constructor builds the view once, and
 * show and dismiss only forward to the wrapped Dialog. Clicks on the button reach the private
 * handleAction through TradeListDialogAction and the static bridge at the bottom of the class.
 */
package com.zenbedex.wm.controller.trade.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Window;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;

import java.util.ArrayList;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.CommonAdapter;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountPair;

import java.util.List;

public class TradeListDialog {

    /**
     * Created in the constructor and never replaced, so show and dismiss always act on the same
     * Dialog.
     */
    Dialog dialog;

    static {
        fixHelper.fixfunc(new int[]{12159, 12160, 12161, 12162, 12163});
    }

    public TradeListDialog(Context context, List<AmountPair> data) {
        dialog = new Dialog(context);
        // The title feature has to be requested before setContentView adds content, as Android
        // requires, so these two calls must stay in this order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildView(context, data));
    }

    /**
     * The rows of the fees, each its name and its rate, and a button that closes the dialog.
     */
    private View buildView(Context context, List<AmountPair> data) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_trade_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A null list becomes an empty one, so the adapter never receives null and the dialog
        // simply shows no rows.
        TradeListAdapter adapter = new TradeListAdapter(context, R.layout.item_trade_fee, data == null ? new ArrayList<AmountPair>() : data);
        adapter.owner = this;
        recyclerView.setAdapter(adapter);
        // Each click on tv_action goes to TradeListDialogAction, then to the static bridge, and
        // finally to handleAction, which dismisses the dialog.
        RxView.clicks(view.findViewById(R.id.tv_action)).subscribe(TradeListDialogAction.create(this));
        return view;
    }

    /**
     * The click event carries no data and is ignored.
     */
    private void handleAction(Void event) {
        dismiss();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public class TradeListAdapter extends CommonAdapter<AmountPair> {
        TradeListDialog owner;

        static {
            fixHelper.fixfunc(new int[]{170, 171, 172});
        }

        public TradeListAdapter(Context context, int layoutId, List<AmountPair> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void convert(ViewHolder holder, AmountPair item, int position) {
            holder.setText(R.id.tv_title, item.getCount());
            // The rate is formatted by NumberUtil.formatFixed with 2 as the precision argument,
            // and a percent sign is appended.
            holder.setText(R.id.tv_value, NumberUtil.formatFixed(item.getRate(), 2) + "%");
        }

    }


    // Entry point for TradeListDialogAction.
    static void access$2600(TradeListDialog dialog, Void event) {
        // handleAction is private, so the separate action class can only reach it through this
        // static method.
        dialog.handleAction(event);
    }
}
