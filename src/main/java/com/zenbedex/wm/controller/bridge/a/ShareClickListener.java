/*
 * Click listener that keeps one NamedItemBean. On each click it passes the item and the clicked
 * view to ShareCallback.dispatchClick, which runs the item's action. Instances come only from
 * create.
 */
package com.zenbedex.wm.controller.bridge.a;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.NamedItemBean;

final class ShareClickListener implements View.OnClickListener {

    private NamedItemBean editor;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{7761, 7762});
    }

    private ShareClickListener(NamedItemBean editor) {
        this.editor = editor;
    }


    public static View.OnClickListener create(NamedItemBean editor) {
        return new ShareClickListener(editor);
    }

    @Override
    public void onClick(View view) { ShareCallback.dispatchClick(editor, view); }
}
