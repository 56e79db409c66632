/*
 * Reply to the level-two market request; data holds groups of PerformanceReturn rows.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PerformanceResponse extends BaseResponse {
    PerformanceData data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15426, 15427});
    }

    public PerformanceResponse() {
    }

    public PerformanceData getData() {
        return data;
    }

    public static class PerformanceData implements JsonSerializable {
        /**
         * Parsed from a JSON array of arrays. For example, [[a,b],[c]] gives two groups, the first
         * with two rows and the second with one, each in the order received.
         */
        List<List<PerformanceReturn>> groups;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{6948, 1});
        }

        public List<List<PerformanceReturn>> getGroups() {
            return groups;
        }

    }
}
