/*
 * Plain-text payload; its type code 1 makes WeixinPlatform wrap the text in a WXTextObject.
 */
package com.zenbedex.social.media;

public class TextMedia extends MediaObject
{
    public String text;

    public TextMedia(String text)
    {
        this.text = text;
    }

    public int getType()
    {
        return 1;
    }
}
