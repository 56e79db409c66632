package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

/**
 * Article card. Every field is a string, including date and readPoint, so nothing is parsed here.
 */
public class Article implements JsonSerializable {
    private String author;
    private String date;
    private String linkId;
    private String readPoint;

    /**
     * abstract is a Java keyword, so the field is named summary and mapped to that key.
     */
    @SerializedName(value = "abstract")
    private String summary;

    /**
     * The annotation repeats the field name, so the key would be the same without it.
     */
    @SerializedName(value = "thumbnail")
    private String thumbnail;

    private String title;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14783, 14784, 14785, 14786, 14787, 14788, 14789, 14790, 14791});
    }

    public Article() {
    }

    public native String getAuthor();

    public native String getDate();

    public native String getLinkId();

    public native String getReadPoint();

    public native String getSummary();

    public native String getThumbnail();

    public native String getTitle();

    @Override
    public native String toString();
}
