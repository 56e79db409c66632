/*
 * Loads the bitmap at url through target as a single-value stream. Each subscription makes its own
 * ImageLoadTarget, which passes the bitmap or the failure to that subscriber's emitter.
 */
package com.zenbedex.wm.transfer;

import android.graphics.Bitmap;

import b.a.v;

import com.ali.fixHelper;
import com.squareup.a.ac;
import com.squareup.a.t;

final class ImageLoadOnSubscribe implements v<Bitmap> {
    String url;
    t target;

    static {
        fixHelper.fixfunc(new int[]{7242, 7243});
    }

    ImageLoadOnSubscribe(String url, t target) {
        this.url = url;
        this.target = target;
    }

    static void load(t target, ac callback) throws Exception {
        target.a(callback);
        return;
    }

    @Override
    public void a(b.a.t<Bitmap> emitter) throws Exception {
        // A new callback per subscription, so two subscribers never share an emitter.
        ImageLoadTarget callback = new ImageLoadTarget(this, emitter);
        // Disposing the Single cancels the Picasso request for this callback.
        emitter.setCancellable(ImageLoadAction.create(target, callback));
        target.load(url).into(callback);
    }
}
