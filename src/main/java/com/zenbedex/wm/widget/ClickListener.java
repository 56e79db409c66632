/*
 * Adapts a Consumer to View.OnClickListener by passing the clicked view to accept. Any Exception
 * from accept is printed and swallowed, so it never leaves onClick.
 */
package com.zenbedex.wm.widget;

import android.view.View;

import com.zenbedex.base.callback.Consumer;

final class ClickListener implements View.OnClickListener {

    private Consumer callback;

    private ClickListener(Consumer callback) {
        this.callback = callback;
    }

    public static View.OnClickListener create(Consumer callback) {
        return new ClickListener(callback);
    }

    @Override
    public void onClick(View v) {
        try {
            callback.accept(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
