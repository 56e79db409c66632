/*
 * Video payload given by url; its type code 4 routes it to the video branch when shared.
 */
package com.zenbedex.social.media;

public class VideoMedia extends MediaObject
{
    public String url;

    public VideoMedia(String url)
    {
        this.url = url;
    }

    @Override
    public int getType()
    {
        return 4;
    }
}
