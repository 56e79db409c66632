/*
 * A click listener that holds one AccountSelectView and, on each click, passes it with the clicked
 * view to ItemActionView.access$2600, which runs that item's action; the private constructor
 * leaves create as the only way to build one.
 */
package com.zenbedex.wm.controller.trade.detail;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.portfolio.trade.view.AccountSelectView;

final class ItemClickListener implements View.OnClickListener {
    private AccountSelectView accountView;

    static {
        fixHelper.fixfunc(new int[]{5621, 5622});
    }

    private ItemClickListener(AccountSelectView accountView) {
        super();
        this.accountView = accountView;
    }

    public static View.OnClickListener create(AccountSelectView accountView) {
        return new ItemClickListener(accountView);
    }

    @Override
    public void onClick(View view) {
        ItemActionView.access$2600(accountView, view);
    }
}
