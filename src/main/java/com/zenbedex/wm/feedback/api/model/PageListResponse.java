/*
 * Response model that nests a PageData holding a list of PageItem entries. Each entry carries an
 * id, a type, a date and a file name, with getters for all except the type. Both nested classes
 * are inner rather than static, so each instance is tied to an enclosing object.
 */
package com.zenbedex.wm.feedback.api.model;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PageListResponse extends BaseResponse {

    private PageData data;

    public PageListResponse() {
    }

    public PageData getData() {
        return this.data;
    }

    /**
     * Non-static inner class, so each PageData instance belongs to a PageListResponse instance.
     */
    public class PageData implements JsonSerializable {

        private List<PageItem> pages;

        public PageData() {
        }

        public List<PageListResponse.PageData.PageItem> getPages() {
            return this.pages;
        }

        /**
         * Non-static inner class as well, so each item belongs to a PageData instance.
         */
        public class PageItem implements JsonSerializable {

            private String id;
            private String type;
            private String date;

            /**
             * The only field here with an annotation, carrying the key string "filename".
             */
            @com.a.b.a.c_2(a = "filename")
            private String fileName;

            public PageItem() {
            }

            public String getDate() {
                return this.date;
            }

            public String getFileName() {
                return this.fileName;
            }

            public String getId() {
                return this.id;
            }
        }
    }
}
