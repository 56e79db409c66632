package com.zenbedex.wm.api.client.share.model;

/**
 * The fields needed to share a page, under the name the fund detail reply implements; the same
 * contract as com.zenbedex.wm.share.model.ShareContent.
 */
public interface ShareContent extends com.zenbedex.wm.share.model.ShareContent {
}
