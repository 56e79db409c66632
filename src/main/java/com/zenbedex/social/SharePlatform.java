/*
 * Contract for a share target: check whether its app is installed, check whether it supports a
 * scene, and send a media object to a scene. The channel overload passes only the channel's scene
 * on.
 */
package com.zenbedex.social;

import com.zenbedex.social.media.MediaObject;

public interface SharePlatform
{
    void share(ShareChannel.Scene scene, MediaObject mediaObject);

    boolean isInstalled();

    boolean isSupported(ShareChannel.Scene scene);

    /**
     * The same as isInstalled.
     */
    default boolean installed()
    {
        return isInstalled();
    }

    /**
     * Shares to the channel's scene.
     */
    default void share(ShareChannel channel, MediaObject mediaObject)
    {
        share(channel.scene, mediaObject);
    }
}
