/*
 * Models the share info response: a data wrapper holds one ShareDetail, which implements
 * ShareContent so it can be passed on as shareable content. hasData checks both levels for null,
 * and isShareable then tells whether any field is filled. The toString methods nest, so a whole
 * response prints as one string.
 */
package com.zenbedex.wm.share.model;

import android.text.TextUtils;

import com.a.b.a.c_2;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class ShareResponse extends BaseResponse {

    private ShareResult data;

    public ShareResult getData() {
        return data;
    }

    /**
     * Returns true only when both the data wrapper and its share detail are present. A detail
     * whose fields are all empty still counts.
     */
    public boolean hasData() {
        return null != data && null != data.shareContent;
    }

    @Override
    public String toString() {
        return "ShareResponse{" + "data=" + data + '}';
    }

    public static class ShareResult implements JsonSerializable {

        @c_2(a = "share")
        private ShareDetail shareContent;

        public ShareDetail getShareContent() {
            return shareContent;
        }

        @Override
        public String toString() {
            return "ShareResult{" + "shareContent=" + shareContent + '}';
        }
    }

    public static class ShareDetail implements JsonSerializable, ShareContent {

        @c_2(a = "title")
        private String title;
        @c_2(a = "abstract")
        private String description;
        @c_2(a = "icon_url")
        private String thumbnail;
        @c_2(a = "shared_url")
        private String url;

        /**
         * Returns true when at least one of the four strings is non-empty. TextUtils.isEmpty
         * treats null and "" alike, so a detail with only a url set passes.
         */
        public boolean isShareable() {
            return !TextUtils.isEmpty(title)
                    || !TextUtils.isEmpty(description)
                    || !TextUtils.isEmpty(thumbnail)
                    || !TextUtils.isEmpty(url);
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getThumbnail() {
            return thumbnail;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            // Each field is printed inside single quotes, so a null field shows as 'null'.
            return "ShareDetail{" + "title='" + title + '\''
                    + ", description='" + description + '\''
                    + ", thumbnail='" + thumbnail + '\''
                    + ", url='" + url + '\'' + '}';
        }
    }

}
