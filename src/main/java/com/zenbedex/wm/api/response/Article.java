/*
 * Holds one article as Gson reads it from JSON: author, date, link id, read point, title, a
 * summary taken from the JSON key abstract, and a thumbnail. The class has no setters, so its
 * fields are filled only by deserialization. The getters return the fields as they were read, and
 * toString prints every field for logging.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

public class Article implements JsonSerializable {
    private String author;
    private String date;
    private String linkId;
    private String readPoint;

    /**
     * The field cannot be named abstract because that is a Java keyword, so Gson fills summary
     * from the JSON key abstract instead.
     */
    @SerializedName(value = "abstract")
    private String summary;

    @SerializedName(value = "thumbnail")
    private String thumbnail;

    private String title;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14783, 14784, 14785, 14786, 14787, 14788, 14789, 14790, 14791});
    }

    public Article() {
    }

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getReadPoint() {
        return readPoint;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Article{" + "author=" + author + ", date=" + date + ", linkId=" + linkId + ", readPoint=" + readPoint + ", summary=" + summary + ", thumbnail=" + thumbnail + ", title=" + title + '}';
    }
}
