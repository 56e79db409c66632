/*
 * Music payload whose url is assigned directly, since it has no constructor; type code 3.
 */
package com.zenbedex.social.media;

public class MusicMedia extends MediaObject
{
    public String url;

    @Override
    public int getType()
    {
        return 3;
    }
}
