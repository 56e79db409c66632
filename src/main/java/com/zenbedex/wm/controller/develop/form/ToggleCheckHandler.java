/*
 * Renders DevelopItemBuilder rows as a title with a switch and keeps the item's enabled state in
 * step with the switch. bindItem shows the stored state and attaches a ToggleCheckListener, which
 * calls access$2600 and so dispatchToggle. dispatchToggle stores the new state on the item first
 * and then passes it to the item's action, if it has one. isSelectable claims only
 * DevelopItemBuilder rows.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.item.Callback;
import com.zenbedex.base.adapter.item.ViewHolder;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.develop.item.DevelopItemBuilder;

/**
 * 切换开关时更新列表项状态并调用其回调
 */
class ToggleCheckHandler implements Callback {

    static {
        fixHelper.fixfunc(new int[]{12912, 12913, 12914, 12915, 12916, 12917});
    }

    ToggleCheckHandler() {
    }

    /**
     * Entry point for ToggleCheckListener, since dispatchToggle is private.
     */
    static void access$2600(final DevelopItemBuilder controller, final CompoundButton button, final boolean checked) {
        dispatchToggle(controller, button, checked);
    }

    private static void dispatchToggle(final DevelopItemBuilder controller, final CompoundButton button, final boolean checked) {

        // The item is updated before the action check, so it holds the new state even when it has
        // no action.
        controller.setEnabled(checked);
        final Consumer toggleAction = controller.getAction();
        if (toggleAction != null) toggleAction.accept(checked);
    }

    @Override
    public int getItemCount() {
        // Returns the toggle row's layout resource id, which holds the title and switch that
        // bindItem fills.
        return R.layout.item_develop_toggle;
    }

    public void bindItem(final ViewHolder holder, final ErrorResponse model, final int position) {
        DevelopItemBuilder item = (DevelopItemBuilder) model;
        holder.setText(R.id.tv_develop_toggle, item.getTitle());
        CompoundButton toggle = holder.getView(R.id.sw_develop_toggle);
        // Clearing the listener first keeps setChecked from firing the listener a reused view
        // still holds, which would run an earlier row's action.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(item.isEnabled());
        toggle.setOnCheckedChangeListener(ToggleCheckListener.create(item));
    }

    @Override
    public void bindItem(final ViewHolder holder, final Object model, final int position) {
        bindItem(holder, (ErrorResponse) model, position);
    }

    public boolean isSelectable(final ErrorResponse model, final int position) {
        // Any other row type is declined here and left to the other callbacks.
        return model instanceof DevelopItemBuilder;
    }

    @Override
    public boolean isSelectable(final Object model, final int position) {
        // Models that are not ErrorResponse are rejected first, so the typed overload's cast
        // cannot fail.
        return model instanceof ErrorResponse && isSelectable((ErrorResponse) model, position);
    }
}
