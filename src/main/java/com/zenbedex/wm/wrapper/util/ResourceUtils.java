/*
 * Small resource lookups for a Context: theme attributes, asset images and text, and drawables by
 * name. An asset that cannot be opened is logged and gives null instead of an exception.
 */
package com.zenbedex.wm.wrapper.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.TypedValue;

import com.zenbedex.base.util.IoUtils;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.IOException;
import java.io.InputStream;

public class ResourceUtils {

    /**
     * resolveRefs is true, so references are followed to the final value. An attribute missing
     * from the theme leaves data at 0.
     */
    public static int getThemeAttrData(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.data;
    }

    public static Drawable loadAssetDrawable(Context context, String path) {
        InputStream is = null;
        Drawable drawable = null;
        try {
            is = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // DENSITY_NONE keeps the drawable from scaling the bitmap to the screen density, so it
            // draws at its pixel size.
            bitmap.setDensity(Bitmap.DENSITY_NONE);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException e) {
            LogFacade.trace(e.getMessage());
        } finally {
            IoUtils.closeQuietly(is);
        }
        return drawable;
    }

    /**
     * An attribute missing from the theme leaves resourceId at 0.
     */
    public static int getThemeAttrResourceId(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.resourceId;
    }

    public static Drawable getDrawableByName(Context context, String resName) {
        Drawable drawable = null;
        if (resName != null) {
            // Only the part before the first dot is kept, so "icon.png" looks up "icon". A name
            // starting with a dot leaves "" and gives null.
            if (resName.contains(".")) {
                resName = resName.split("\\.")[0];
            }
            if (!TextUtils.isEmpty(resName)) {
                int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
                drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
            }
        }
        return drawable;
    }

    public static String readAssetText(Context context, String textFile) {
        InputStream is = null;
        try {
            is = context.getAssets().open(textFile);
        } catch (
            IOException ex
        ) {
            LogFacade.logError(ex, "");
            return null;
        }

        // Reading the opened stream, and any closing of it, is left to StreamReader.readStream. A
        // null result from this method before that point means only that the asset could not be
        // opened.
        return StreamReader.readStream(is);
    }
}
