package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Every setter returns this, so a request can be built in one chain. On a fresh instance every
 * String field is null, and urgent and allowPartial are false, so unset options read as off.
 */
public class OrderRequest extends ErrorResponse {
    private String accountId;
    private String clientRef;
    private String symbol;
    private String exchange;
    private String currency;

    private boolean urgent;
    private String timeInForce;
    private boolean allowPartial;
    private String comment;
    private String destination;

    static {
        fixHelper.fixfunc(new int[]{11716, 11717, 11718, 11719, 11720, 11721, 11722, 11723, 11724, 11725, 11726, 11727,
                11728, 11729, 11730, 11731, 11732, 11733, 11734, 11735, 11736});
    }

    public OrderRequest() {
    }

    public native OrderRequest setAccountId(String accountId);

    public native OrderRequest setUrgent(boolean urgent);

    public native String getAccountId();

    public native OrderRequest setClientRef(String clientRef);

    public native OrderRequest setAllowPartial(boolean allowPartial);

    public native String getClientRef();

    public native OrderRequest setSymbol(String symbol);

    public native String getSymbol();

    public native OrderRequest setExchange(String exchange);

    public native String getExchange();

    public native OrderRequest setCurrency(String currency);

    public native String getCurrency();

    public native OrderRequest setDestination(String destination);

    public native boolean isUrgent();

    public native OrderRequest setTimeInForce(String timeInForce);

    public native String getTimeInForce();

    public native OrderRequest setComment(String comment);

    public native String getComment();

    public native String getDestination();

    public native boolean isAllowPartial();
}
