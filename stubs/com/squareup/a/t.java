// Alias of Picasso's com.squareup.picasso.Picasso under its shortened name com.squareup.a.t (Picasso is
// made only by its own builder, so this wraps one): a(target) = cancelRequest; t.d_2 = Picasso.LoadedFrom.
package com.squareup.a;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class t {
    private final Picasso picasso;

    public t(Picasso picasso) {
        this.picasso = picasso;
    }

    /** cancelRequest(Target) */
    public void a(ac target) {
        picasso.cancelRequest(target);
    }

    public RequestCreator load(String path) {
        return picasso.load(path);
    }

    public Picasso unwrap() {
        return picasso;
    }

    /** Picasso.LoadedFrom */
    public enum d_2 {
        MEMORY, DISK, NETWORK;

        static d_2 of(Picasso.LoadedFrom from) {
            return valueOf(from.name());
        }
    }
}
