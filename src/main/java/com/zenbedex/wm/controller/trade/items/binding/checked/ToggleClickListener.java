/*
 * Holds one Action and, on a tap, runs it through ToggleTradeBinder.access$2600; the tapped view
 * is passed along but the Action does not get it.
 */
package com.zenbedex.wm.controller.trade.items.binding.checked;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ToggleClickListener  implements View.OnClickListener {

    private Action refreshable;

    static {
        fixHelper.fixfunc(new int[]{7549, 7550});
    }

    private ToggleClickListener(Action refreshable) {
        this.refreshable = refreshable;
    }

    public static View.OnClickListener create(Action refreshable) {
        return new ToggleClickListener(refreshable);
    }

    @Override
    public void onClick(View view) {
        ToggleTradeBinder.access$2600(refreshable, view);
    }
}
