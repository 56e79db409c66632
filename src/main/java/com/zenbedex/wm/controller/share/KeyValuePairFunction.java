/*
 * Holds a key and a value and, in a(), passes them with the two incoming objects, cast to
 * MediaObject and Bitmap, to BaseShareController.fillMedia, returning its result; objects of other
 * types throw ClassCastException.
 */
package com.zenbedex.wm.controller.share;

import com.ali.fixHelper;
import b.a.d.b_2;

final class KeyValuePairFunction implements b_2 {

    private String key;

    private String value;

    static {
        fixHelper.fixfunc(new int[]{8838, 8839});
    }

    private KeyValuePairFunction(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static b_2 create(String key, String value) {
        return new KeyValuePairFunction(key, value);
    }

    @Override
    public Object a(Object result, Object next) {
        // The title and description go with the page (result) and its thumbnail (next).
        return BaseShareController.fillMedia(key, value, (com.zenbedex.social.media.MediaObject) result, (android.graphics.Bitmap) next);
    }
}
