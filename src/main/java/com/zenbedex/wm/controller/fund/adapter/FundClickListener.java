/*
 * A click listener that keeps the adapter and three strings captured when a link row was bound,
 * and hands them with the clicked view to FundClickAdapter.access$2600, which chooses the page
 * from the type.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.view.View;

import com.ali.fixHelper;

final class FundClickListener implements View.OnClickListener {

    private FundClickAdapter adapter;
    private String code;
    private String name;
    /**
     * Compared in navigate with the FundLinkItem page constants.
     */
    private String type;

    static {
        fixHelper.fixfunc(new int[]{10403, 10404});
    }

    private FundClickListener(FundClickAdapter adapter, String code, String name, String type) {
        this.adapter = adapter;
        this.code = code;
        this.name = name;
        this.type = type;
    }

    public static View.OnClickListener create(FundClickAdapter adapter, String code, String name, String type){
        return new FundClickListener(adapter, code, name, type);
    }

    @Override
    public void onClick(View v) { FundClickAdapter.access$2600(adapter, code, name, type, v); }
}
