package com.zenbedex.base.ui.dialog;

import android.content.Context;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.widget.dialog.BottomListDialog;

/**
 * {@link BottomListDialog} under the name the account dialogs use; the setters they chain before
 * keeping the dialog return it as a UnifiedDialog.
 */
public class UnifiedDialog extends BottomListDialog {

    public UnifiedDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public UnifiedDialog(Context context, int layoutId, int width) {
        super(context, layoutId, width);
    }

    @Override
    public UnifiedDialog setText(int id, int textRes) {
        super.setText(id, textRes);
        return this;
    }

    @Override
    public UnifiedDialog setOnClick(int id, Action action) {
        super.setOnClick(id, action);
        return this;
    }

    @Override
    public UnifiedDialog setOnCancel(Action action) {
        super.setOnCancel(action);
        return this;
    }
}
