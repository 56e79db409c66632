/*
 * Holds one page of Article results as a BaseResponse. The paging counters in PageData tell
 * whether another page can be fetched.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PagedResponse extends BaseResponse {
    PageData data;

    static {
        fixHelper.fixfunc(new int[]{15710, 15711, 15712, 15713});
    }

    public PagedResponse() {
    }

    public PageData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PagedResponse{" + "data=" + data + '}';
    }

    public static class PageData implements JsonSerializable {

        @com.a.b.a.c_2(a = "size")
        int totalCount;
        int count;
        int start;

        List<Article> list;

        static {
            fixHelper.fixfunc(new int[]{10356, 10357, 10358});
        }

        public List<Article> getList() {
            return this.list;
        }

        /**
         * More pages follow when this page ends before the total.
         */
        public boolean hasMore() {
            // For example, start 20, count 10 and total 45 give 30, which is below 45, so more
            // pages follow. Start 40 and count 5 give 45, which is not below 45, so this is the
            // last page.
            return start + count < totalCount;
        }

        @Override
        public String toString() {
            return "PageData{" + "totalCount=" + totalCount + ", count=" + count + ", start=" + start + ", list=" + list + '}';
        }
    }

    public boolean hasMore() {
        // A response with no data reports no more pages.
        return data != null && data.hasMore();
    }

}
