package com.zenbedex.wm.widget;

import android.view.View;
import android.widget.TextView;

import com.zenbedex.base.callback.Consumer;

/**
 * Chains lookups on one inflated view: each setter finds a child by id, changes it, and returns
 * this. A missing id gives null, which the setters then dereference.
 */
public class ViewHolder {

    private View view;

    public ViewHolder(View view) {
        this.view = view;
    }

    public ViewHolder setOnClick(int id, Consumer<View> callback) {
        View v = findView(id);
        v.setOnClickListener(ClickListener.create(callback));
        return this;
    }

    public ViewHolder setText(int id, String text) {
        TextView textView = findView(id);
        textView.setText(text);
        return this;
    }

    public ViewHolder setVisible(int id, boolean visible) {
        View v = findView(id);
        // Hidden children become INVISIBLE, not GONE, so they keep their space in the layout.
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public <T> T findView(int id) {
        // Unchecked cast: a wrong type only fails where the result is used, for example setText on
        // an id that is not a TextView.
        return  (T) view.findViewById(id);
    }

}
