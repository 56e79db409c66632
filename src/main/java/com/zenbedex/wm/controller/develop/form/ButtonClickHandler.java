/*
 * Renders DevelopItem rows as a single button and, when the button is tapped, passes the item's
 * key to the item's action. bindItem sets the title and attaches a ControllerClickListener, which
 * calls back into access$2600 and so into dispatchClick; isSelectable claims only DevelopItem
 * rows.
 */
package com.zenbedex.wm.controller.develop.form;

import android.view.View;

import com.ali.fixHelper;
import android.widget.Button;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.item.Callback;
import com.zenbedex.base.adapter.item.ViewHolder;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.develop.item.DevelopItem;

/**
 * 点击列表项时以其键名调用项的回调
 */
class ButtonClickHandler implements Callback {

    static {
        fixHelper.fixfunc(new int[]{12981, 12982, 12983, 12984, 12985, 12986});
    }

    ButtonClickHandler() {
    }

    /**
     * Entry point for ControllerClickListener, which cannot reach the private dispatchClick from
     * its own class.
     */
    static void access$2600(final DevelopItem controller, final View button) {
        dispatchClick(controller, button);
    }

    private static void dispatchClick(final DevelopItem controller, final View button) {

        // Items without an action are still shown, but a tap on them does nothing.
        final Consumer clickAction = controller.getAction();
        if (clickAction != null) clickAction.accept(controller.getKey());
    }

    @Override
    public int getItemCount() {
        return R.layout.item_develop_button;
    }

    public void bindItem(final ViewHolder holder, final ErrorResponse model, final int position) {
        // The cast throws ClassCastException for any row that is not a DevelopItem; isSelectable
        // accepts only those.
        DevelopItem item = (DevelopItem) model;
        Button button = holder.getView(R.id.btn_develop_item);
        button.setText(item.getTitle());
        // A new listener is attached on each bind, replacing the one a reused view held for an
        // earlier row.
        button.setOnClickListener(ControllerClickListener.create(item));
    }

    @Override
    public void bindItem(final ViewHolder holder, final Object model, final int position) {
        bindItem(holder, (ErrorResponse) model, position);
    }

    public boolean isSelectable(final ErrorResponse model, final int position) {
        return model instanceof DevelopItem;
    }

    @Override
    public boolean isSelectable(final Object model, final int position) {
        // Models that are not ErrorResponse are rejected here, so the typed overload's cast cannot
        // fail.
        return model instanceof ErrorResponse && isSelectable((ErrorResponse) model, position);
    }
}
