/*
 * Base payload whose getType picks the share branch; thumbnail, title and description go onto
 * every outgoing message.
 */
package com.zenbedex.social.media;

import android.graphics.Bitmap;

public abstract class MediaObject
{
    public Bitmap thumbnail;
    public String title;
    public String description;

    public abstract int getType();
}
