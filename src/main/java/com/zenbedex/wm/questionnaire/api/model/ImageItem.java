package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

/**
 * One entry of the questionnaire's image pool: an id that questions and messages refer to, and
 * the image's url.
 */
public class ImageItem implements JsonSerializable {
    private String imageID;
    private String url;

    public ImageItem() {
    }

    public String getImageID() {
        return imageID;
    }

    public String getUrl() {
        return url;
    }
}
