/*
 * Keeps the AccountModel of a row. On a tap it calls PlainTradeBinder.access$2600, which hands the
 * model's account detail to the model's account loader.
 */
package com.zenbedex.wm.controller.trade.items.binding.plain;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.trade.cash.model.account.AccountModel;

final class PlainClickListener  implements View.OnClickListener {


    private AccountModel binder;

    static {
        fixHelper.fixfunc(new int[]{11608, 11609});
    }

    private PlainClickListener(AccountModel binder) {
        this.binder = binder;
    }

    public static View.OnClickListener create(AccountModel binder) {
        return new PlainClickListener(binder);
    }

    @Override
    public void onClick(View view) {
        PlainTradeBinder.access$2600(binder, view);
    }
}
