/*
 * Holds one order record as text fields and exposes read-only getters for ten of its seventeen
 * fields. No field has a setter, and no field is parsed or validated here. The hid, byType,
 * productCode, sedol, and authorised, completed and cancelled date fields have no accessor in this
 * class.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class Order implements JsonSerializable {

	private String hid;
	private String id;


	/**
	 * Fields marked with c_2 carry a lowercase key (here "bytype") that differs from their
	 * camelCase name; unmarked fields carry no such key.
	 */
	@c_2(a = "bytype")
	private String byType;

	/**
	 * Quantity and amount are kept as strings, so any numeric use requires the caller to parse
	 * them.
	 */
	private String quantity;
	private String amount;
	private String currency;
	private String status;
	private String type;

	@c_2(a = "productid")
	private String productId;
	@c_2(a = "productcode")
	private String productCode;
	private String name;
	private String isin;
	private String sedol;

	/**
	 * All four dates stay as raw strings; nothing here checks their format or their order.
	 */
	@c_2(a = "createddate")
	private String createdDate;
	@c_2(a = "authoriseddate")
	private String authorisedDate;
	@c_2(a = "completeddate")
	private String completedDate;
	@c_2(a = "cancelleddate")
	private String cancelledDate;

	static {
		fixHelper.fixfunc(new int[]{13412, 13413, 13414, 13415, 13416, 13417, 13418, 13419, 13420});
	}

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getIsin() {
        return isin;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getProductId() {
        return productId;
    }
}
