/*
 * Captures a t target and an ac callback. When its a method runs, it calls
 * ImageLoadOnSubscribe.load with that same pair; create is the only way to build one.
 */
package com.zenbedex.wm.transfer;

import b.a.d.d_2;

import com.squareup.a.ac;
import com.squareup.a.t;

final class ImageLoadAction implements d_2 {
    private t target;
    private ac callback;

    public static d_2 create(t target, ac callback) {
        return new ImageLoadAction(target, callback);
    }

    private ImageLoadAction(t target, ac callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void a() throws Exception {
        ImageLoadOnSubscribe.load(target, callback);
    }
}
