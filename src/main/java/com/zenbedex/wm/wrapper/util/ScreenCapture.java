/*
 * Draws a view into a bitmap through its drawing cache and writes it as a JPEG to a new image
 * file, and saveScreenshot returns that file; it returns null when the view is null, when no file
 * is made, or when any step throws.
 */
package com.zenbedex.wm.wrapper.util;

import android.graphics.Bitmap;
import android.view.View;

import com.zenbedex.base.util.FileUtils;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.io.FileOutputStream;

public class ScreenCapture {
    private static Bitmap captureBitmap(View view) {
        // Saves the cache flag and the background colour so the view gets its own settings back
        // after the copy.
        final boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
        final int drawingCacheBackgroundColor = view.getDrawingCacheBackgroundColor();

        view.setDrawingCacheEnabled(true);
        // Opaque light grey fills transparent areas, since JPEG keeps no alpha channel.
        view.setDrawingCacheBackgroundColor(0xFFFAFAFA);

        final Bitmap result = Bitmap.createBitmap(view.getDrawingCache());

        view.setDrawingCacheBackgroundColor(drawingCacheBackgroundColor);
        view.setDrawingCacheEnabled(drawingCacheEnabled);

        return result;
    }

    /**
     * quality is the JPEG quality handed to compress, from 0 to 100.
     */
    public static File saveScreenshot(View view, int quality) {
        try {
            File file = null;

            if (view != null) {
                file = FileUtils.createImageFile(WMApplication.getAppContext());

                if (file != null) {
                    LogFacade.debug("file path: " + file.getAbsolutePath());

                    final Bitmap bitmap = captureBitmap(view);

                    FileOutputStream os = new FileOutputStream(file);

                    // finally closes the stream even if compress throws; the outer catch then
                    // turns that throwable into a null result.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                        os.flush();
                    } finally {
                        os.close();
                    }
                }
            }

            return file;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }
}
