/*
 * Turns one image load into a single result: the bitmap goes to the emitter, a failure becomes an
 * error naming the url, and the other Drawable callback does nothing.
 */
package com.zenbedex.wm.transfer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.a.t;

import com.ali.fixHelper;
import com.squareup.a.ac;

class ImageLoadTarget implements ac {
    t emitter;
    ImageLoadOnSubscribe loader;

    static {
        fixHelper.fixfunc(new int[]{15345, 15346, 15347, 15348});
    }

    ImageLoadTarget(ImageLoadOnSubscribe loader, t emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void a(Bitmap bitmap, com.squareup.a.t.d_2 from) {
        emitter.a(bitmap);
    }

    @Override
    public void b(Drawable drawable) {
        // The message names loader.url so a failed load can be traced to its image; the Drawable
        // passed in is not used.
        emitter.onError(new Exception("Load bitmap failed: " + loader.url));
    }

    @Override
    public void a(Drawable drawable) {
    }
}
