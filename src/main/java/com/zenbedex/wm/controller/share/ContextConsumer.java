/*
 * Shows a toast in the held Context with the String.valueOf form of whatever accept receives, so a
 * null value shows the text "null"; the context is kept for as long as the consumer lives.
 */
package com.zenbedex.wm.controller.share;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

final class ContextConsumer implements Consumer {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8491, 8492});
    }

    private ContextConsumer(Context context) {
        this.context = context;
    }

    public static Consumer create(Context context) {
        return new ContextConsumer(context);
    }

    @Override
    public void accept(Object shareChannels) {
        com.zenbedex.base.util.ToastBuilder.makeText(context, String.valueOf(shareChannels)).show();
    }
}
