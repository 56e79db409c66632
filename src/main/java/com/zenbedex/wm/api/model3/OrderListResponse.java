/*
 * Response for the order list request: the envelope wraps OrderPage, whose Order entries come
 * under the pages key alongside start and total strings.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class OrderListResponse extends BaseResponse {

    private OrderPage data;

    static {
        fixHelper.fixfunc(new int[]{16840, 16841});
    }

    public OrderPage getData() {
        return data;
    }

    public class OrderPage implements JsonSerializable {

        private String start;

        private String total;

        @c_2(a = "pages")
        List<Order> recordList;

        static {
            fixHelper.fixfunc(new int[]{4814, 1});
        }

        /**
         * May be null until filled; check before iterating.
         */
        public List<Order> getRecordList() {
            return recordList;
        }

    }
}
