/*
 * Turns a bitmap into PNG bytes for a share thumbnail, shrinking the image while the data exceeds
 * a byte limit.
 */
package com.zenbedex.social.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.orhanobut.logger.Logger;
import com.zenbedex.base.util.IoUtils;

import java.io.ByteArrayOutputStream;

public class ImageCompressor
{
    // Halves the bitmap until its PNG data fits into the given byte count (0 means no limit)
    public static byte[] compress(Bitmap bitmap, int quality, boolean autoRecycle)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // PNG ignores the quality argument of 100, so only the halving below makes the data
        // smaller.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] imageData = out.toByteArray();
        Logger.t(0).d("Thumbnail size:%s", imageData.length);
        Bitmap target = bitmap;
        // Each pass halves both sides, which roughly quarters the pixel count. For example, a
        // 400x400 bitmap giving 100000 bytes, with a limit of 32768, becomes 200x200 and then
        // 100x100, and stops at the first size whose data fits.
        while ((quality != 0) && (imageData.length > quality)) {
            // The caller's bitmap goes through the three-argument overload unless autoRecycle is
            // true. Bitmaps made inside this loop always take the overload with option 2.
            if ((target == bitmap) && (!autoRecycle)) {
                target = ThumbnailUtils.extractThumbnail(target, target.getWidth() / 2, target.getHeight() / 2);
            } else {
                target = ThumbnailUtils.extractThumbnail(target, target.getWidth() / 2, target.getHeight() / 2, 2);
            }
            out.reset();
            target.compress(Bitmap.CompressFormat.PNG, 100, out);
            imageData = out.toByteArray();
            Logger.t(0).d("Thumbnail down sampling size:%s", imageData.length);
        }
        IoUtils.close(out);
        return imageData;
    }
}
