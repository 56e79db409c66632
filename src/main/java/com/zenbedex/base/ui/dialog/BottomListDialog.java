/*
 * Exposes the widget package's bottom list dialog under the ui.dialog package; each constructor
 * passes its layout id, width or ready view to the parent unchanged.
 */
package com.zenbedex.base.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * {@link com.zenbedex.base.widget.dialog.BottomListDialog} under this package's name.
 */
public class BottomListDialog extends com.zenbedex.base.widget.dialog.BottomListDialog {

    public BottomListDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public BottomListDialog(Context context, int layoutId, int width) {
        super(context, layoutId, width);
    }

    public BottomListDialog(Context context, View view) {
        super(context, view);
    }
}
