/*
 * Holds paging counters for a list response (page index and size, total count, offset and limit)
 * plus a status code, on top of ErrorResponse. The four paging setters return this, so a query can
 * be built as new CounterBean().setPageIndex(1).setPageSize(20).
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.wm.api.client.ErrorResponse;

public class CounterBean extends ErrorResponse {
    /**
     * pageIndex        int     页码
     * pageSize         int     分页大小
     * totalCount       int     总条目
     * offset           int     偏移
     * limit            int     限制
     * status           int     状态码
     */
    private int status;
    private int pageIndex;
    private int pageSize;
    private int totalCount;
    private int offset;
    private int limit;


    public int getPageIndex() {
        return pageIndex;
    }


    /**
     * Each setter returns the same instance instead of void so that calls can be chained.
     */
    public CounterBean setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }


    public int getPageSize() {
        return pageSize;
    }


    public CounterBean setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    public int getTotalCount() {
        return totalCount;
    }


    public CounterBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }


    public int getOffset() {
        return offset;
    }


    public CounterBean setOffset(int offset) {
        this.offset = offset;
        return this;
    }


    public int getLimit() {
        return limit;
    }


    /**
     * No method in this class assigns status or limit, so on a new instance both read 0.
     */
    public int getStatus() {
        return status;
    }
}
