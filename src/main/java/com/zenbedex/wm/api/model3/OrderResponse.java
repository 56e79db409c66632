/*
 * A BaseResponse subclass whose only payload is the inner Summary, which in turn holds just a
 * count string.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class OrderResponse extends BaseResponse {


	private Summary data;

	static {
		fixHelper.fixfunc(new int[]{13515, 13516});
	}

    public Summary getData() {
        return data;
    }

    public OrderResponse() {
	}

	/**
	 * Summary is a non-static inner class, so every instance is tied to an enclosing
	 * OrderResponse.
	 */
	public class Summary implements JsonSerializable {
		private String count;

		static {
			fixHelper.fixfunc(new int[]{1323, 1});
		}

        public String getCount() {
            return count;
        }
    }
}
