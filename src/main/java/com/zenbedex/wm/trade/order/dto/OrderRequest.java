/*
 * Collects the parameters of one order request: account, client reference, symbol, exchange,
 * currency, urgency, time in force, partial fills, comment and destination. Every setter returns
 * this, so a request can be built in one chained expression. No setter validates or normalises its
 * value.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class OrderRequest extends ErrorResponse {
    private String accountId;
    private String clientRef;
    private String symbol;
    private String exchange;
    private String currency;

    /**
     * The primitive flags default to false when their setters are never called. The String fields
     * default to null.
     */
    private boolean urgent;
    /**
     * timeInForce is a free-form string; nothing here restricts it to a fixed set of values.
     */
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

    /**
     * Stores the value as given and returns this for chaining, for example new
     * OrderRequest().setAccountId(a).setSymbol(s).setUrgent(true).
     */
    public OrderRequest setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public OrderRequest setUrgent(boolean urgent) {
        this.urgent = urgent;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public OrderRequest setClientRef(String clientRef) {
        this.clientRef = clientRef;
        return this;
    }

    public OrderRequest setAllowPartial(boolean allowPartial) {
        this.allowPartial = allowPartial;
        return this;
    }

    public String getClientRef() {
        return clientRef;
    }

    public OrderRequest setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public String getSymbol() {
        return symbol;
    }

    public OrderRequest setExchange(String exchange) {
        this.exchange = exchange;
        return this;
    }

    public String getExchange() {
        return exchange;
    }

    public OrderRequest setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public OrderRequest setDestination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * The boolean fields are read through is-prefixed getters rather than get-prefixed ones.
     */
    public boolean isUrgent() {
        return urgent;
    }

    public OrderRequest setTimeInForce(String timeInForce) {
        this.timeInForce = timeInForce;
        return this;
    }

    public String getTimeInForce() {
        return timeInForce;
    }

    public OrderRequest setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public String getDestination() {
        return destination;
    }

    public boolean isAllowPartial() {
        return allowPartial;
    }
}
