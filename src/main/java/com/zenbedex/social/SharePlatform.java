package com.zenbedex.social;

import com.zenbedex.social.media.MediaObject;

/**
 * One share target. ShareHelper.checkAvailable queries isInstalled before isSupported.
 */
public interface SharePlatform
{
    void share(ShareChannel.Scene scene, MediaObject mediaObject);

    boolean isInstalled();

    boolean isSupported(ShareChannel.Scene scene);
}
