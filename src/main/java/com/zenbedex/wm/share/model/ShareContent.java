/*
 * Read-only view of shareable content as four strings.
 */
package com.zenbedex.wm.share.model;

public interface ShareContent {
    String getDescription();

    String getThumbnail();

    String getTitle();

    String getUrl();
}
