/*
 * Image payload holding a bitmap; its type code 2 sends it down WeixinPlatform's image branch.
 */
package com.zenbedex.social.media;

import android.graphics.Bitmap;

public class ImageMedia extends MediaObject
{
    public Bitmap image;

    public ImageMedia(Bitmap bitmap)
    {
        this.image = bitmap;
    }

    public int getType()
    {
        return 2;
    }
}
