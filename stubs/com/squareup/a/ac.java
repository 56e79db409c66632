// Alias of Picasso's com.squareup.picasso.Target under its shortened name com.squareup.a.ac:
// a(Bitmap, from) = onBitmapLoaded, b(Drawable) = onBitmapFailed, a(Drawable) = onPrepareLoad.
package com.squareup.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface ac extends Target {
    void a(Bitmap bitmap, t.d_2 from);

    void b(Drawable errorDrawable);

    void a(Drawable placeHolderDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        a(bitmap, t.d_2.of(from));
    }

    @Override
    default void onBitmapFailed(Drawable errorDrawable) {
        b(errorDrawable);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        a(placeHolderDrawable);
    }
}
