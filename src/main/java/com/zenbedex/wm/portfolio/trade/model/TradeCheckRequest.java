/*
 * Builds the request body for the trade check call with chained setters. The body holds the
 * trade's amount, quantity and rule id, plus a nested holding that carries its own price, amount,
 * quantity, minimum holding amount and minimum redemption amount. Each setter returns its own
 * object, so a whole request can be built inline and passed to TradeCheckApi.checkTrade.
 */
package com.zenbedex.wm.portfolio.trade.model;

import com.a.b.a.c_2;
import com.zenbedex.base.JsonSerializable;

public class TradeCheckRequest implements JsonSerializable {

    /**
     * Stays null unless setHolding is called.
     */
    private Holding holding;
    private String amount;
    private String quantity;

    @c_2(a = "ruleid")
    private String ruleId;

    public TradeCheckRequest setHolding(Holding holding) {
        this.holding = holding;
        return this;
    }

    public TradeCheckRequest setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public TradeCheckRequest setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public TradeCheckRequest setRuleId(String ruleId) {
        this.ruleId = ruleId;
        return this;
    }

    public static class Holding implements JsonSerializable {

        /**
         * Every Holding setter returns this, so calls chain, for example new
         * Holding().setPrice(new Price().setValue(v)).setAmount(a).
         */
        public Holding setPrice(Price price) {
            this.price = price;
            return this;
        }

        public Holding setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Holding setMinHoldingAmount(String minHoldingAmount) {
            this.minHoldingAmount = minHoldingAmount;
            return this;
        }

        public Holding setMinRedemptionAmount(String minRedemptionAmount) {
            this.minRedemptionAmount = minRedemptionAmount;
            return this;
        }

        public Holding setQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Wraps a single string value.
         */
        public static class Price implements JsonSerializable {
            private String value;

            public Price setValue(String value) {
                this.value = value;
                return this;
            }
        }

        private Price price;
        private String amount;
        @c_2(a = "minholdingamount")
        private String minHoldingAmount;
        @c_2(a = "minredemptionamount")
        private String minRedemptionAmount;
        private String quantity;
    }
}
