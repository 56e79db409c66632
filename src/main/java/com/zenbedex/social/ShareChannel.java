package com.zenbedex.social;

/**
 * Where a share goes: a platform and, on it, the scene (a chat or the timeline).
 */
public class ShareChannel
{
    public enum Platform
    {
        WEIXIN
    }

    public enum Scene
    {
        CHAT,
        TIMELINE
    }

    public final Platform platform;
    public final Scene scene;

    public ShareChannel(Platform platform, Scene scene)
    {
        this.platform = platform;
        this.scene = scene;
    }
}
