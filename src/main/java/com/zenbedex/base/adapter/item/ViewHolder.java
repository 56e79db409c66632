package com.zenbedex.base.adapter.item;

import android.view.View;

/**
 * The row holder under this package's name: a thin subtype of
 * {@link com.zenbedex.base.adapter.callback.ViewHolder}, whose members it has.
 */
public class ViewHolder extends com.zenbedex.base.adapter.holder.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
