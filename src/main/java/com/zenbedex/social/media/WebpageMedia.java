/*
 * Web page payload given by url; its type code 5 routes it to the webpage branch when shared.
 */
package com.zenbedex.social.media;

public class WebpageMedia extends MediaObject
{
    public String url;

    public WebpageMedia(String url)
    {
        this.url = url;
    }

    @Override
    public int getType()
    {
        return 5;
    }
}
