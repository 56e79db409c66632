/*
 * Keeps the target ImageView and the placeholder resource for one avatar load, and passes them
 * with the LoadResult to AvatarUploader.access$2700, which sets the decoded Bitmap when the result
 * is present and the placeholder otherwise.
 */
package com.zenbedex.wm.controller.personal.profile;

import android.widget.ImageView;

import com.ali.fixHelper;
import com.zenbedex.base.LoadResult;

import b.a.d.e_2;

final class AvatarImageConsumer implements e_2 {
    private ImageView imageView;
    private int placeholderRes;

    static {
        fixHelper.fixfunc(new int[]{10170, 10171});
    }

    private AvatarImageConsumer(ImageView imageView, int placeholderRes) {
        this.imageView = imageView;
        this.placeholderRes = placeholderRes;
    }

    public static e_2 create(ImageView imageView, int placeholderRes) {
        return new AvatarImageConsumer(imageView, placeholderRes);
    }

    /**
     * Shows the avatar the load produced, or the placeholder.
     */
    @Override
    public void accept(Object result) {
        // The cast needs the load to deliver a LoadResult; any other type throws
        // ClassCastException.
        AvatarUploader.access$2700(imageView, placeholderRes, (LoadResult) result);
    }
}
