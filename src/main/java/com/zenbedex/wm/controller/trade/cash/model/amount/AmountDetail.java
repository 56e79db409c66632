package com.zenbedex.wm.controller.trade.cash.model.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.api.model3.Holding;

/**
 * One line of a trade: the product, what is done with it (TradeType, and for a rebalance line its
 * Entry) and the order's amounts, with what the trade screens check them against: the currency,
 * the minimum amount and the holding a redemption or sale comes from. Parcelable, so the screens
 * hand it on in their intents and fragment arguments (CREATOR is an AmountDetailCreator).
 */
public class AmountDetail implements Parcelable {

    /**
     * What the trade does with the product.
     */
    public enum TradeType {
        Purchase, Redeem, Rebalance
    }

    /**
     * The side of a rebalance line: bought, sold, or kept as it is.
     */
    public enum Entry {
        Buy, Sell, Hold
    }

    private String productId;
    private String name;
    private String currency;
    private TradeType tradeType = TradeType.Purchase;
    private Entry entry = Entry.Hold;
    /**
     * The amount to trade, in the product's currency.
     */
    private double amount;
    /**
     * The units to trade (a redemption of a whole holding goes by units).
     */
    private double quantity;
    /**
     * The product's weight in a model portfolio, 0 to 1.
     */
    private double weight;
    private double price;
    /**
     * The holding the line redeems or sells from: its market value and units (for a rebalance
     * line, its fund's share of the holdings now, 0 to 1, as holdingAmount).
     */
    private double holdingAmount;
    private double holdingQuantity;
    /**
     * The least amount the trade may have: the initial investment for a purchase, the
     * redemption minimum for a redemption.
     */
    private double minAmount;
    /**
     * The least value a partial redemption must leave held.
     */
    private double minHoldingAmount;
    /**
     * The fee rate of the trade, in percent (the subscription fee of a purchase, the redemption
     * fee of a redemption).
     */
    private double feeRate;

    public static Parcelable.Creator<AmountDetail> CREATOR = new AmountDetailCreator();

    public AmountDetail() {
    }

    public AmountDetail(String productId, TradeType tradeType) {
        this.productId = productId;
        this.tradeType = tradeType;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AmountDetail(Parcel in) {
        this.productId = in.readString();
        this.name = in.readString();
        this.currency = in.readString();
        this.tradeType = TradeType.values()[in.readInt()];
        this.entry = Entry.values()[in.readInt()];
        this.amount = in.readDouble();
        this.quantity = in.readDouble();
        this.weight = in.readDouble();
        this.price = in.readDouble();
        this.holdingAmount = in.readDouble();
        this.holdingQuantity = in.readDouble();
        this.minAmount = in.readDouble();
        this.minHoldingAmount = in.readDouble();
        this.feeRate = in.readDouble();
    }

    /**
     * A line for a held fund: its name, currency, price, value and units, and the minimums of a
     * redemption. Values the holding lacks read as 0.
     */
    public static AmountDetail fromHolding(Holding holding, TradeType tradeType) {
        AmountDetail detail = new AmountDetail(holding.getProductId(), tradeType)
                .setName(holding.getName())
                .setCurrency(holding.getCurrency());
        detail.holdingAmount = NumberUtil.parseDoubleOrDefault(holding.getAmount(), 0);
        detail.holdingQuantity = NumberUtil.parseDoubleOrDefault(holding.getQuantity(), 0);
        detail.price = holding.getPrice() == null ? 0 : NumberUtil.parseDoubleOrDefault(holding.getPrice().getValue(), 0);
        detail.minAmount = NumberUtil.parseDoubleOrDefault(tradeType == TradeType.Purchase
                ? holding.getMinInitialInvestmentAmount() : holding.getMinRedemptionAmount(), 0);
        detail.minHoldingAmount = NumberUtil.parseDoubleOrDefault(holding.getMinHoldingAmount(), 0);
        detail.feeRate = NumberUtil.parseDoubleOrDefault(tradeType == TradeType.Purchase
                ? holding.getSubscriptionFee() : holding.getRedemptionFee(), 0);
        return detail;
    }

    public String getProductId() {
        return productId;
    }

    public AmountDetail setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getName() {
        return name;
    }

    public AmountDetail setName(String name) {
        this.name = name;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public AmountDetail setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public TradeType getTradeType() {
        return tradeType;
    }

    public AmountDetail setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public Entry getEntry() {
        return entry;
    }

    public AmountDetail setEntry(Entry entry) {
        this.entry = entry;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public AmountDetail setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public double getQuantity() {
        return quantity;
    }

    public AmountDetail setQuantity(double quantity) {
        this.quantity = quantity;
        return this;
    }

    public double getWeight() {
        return weight;
    }

    public AmountDetail setWeight(double weight) {
        this.weight = weight;
        return this;
    }

    public double getPrice() {
        return price;
    }

    public AmountDetail setPrice(double price) {
        this.price = price;
        return this;
    }

    public double getHoldingAmount() {
        return holdingAmount;
    }

    public AmountDetail setHoldingAmount(double holdingAmount) {
        this.holdingAmount = holdingAmount;
        return this;
    }

    public double getHoldingQuantity() {
        return holdingQuantity;
    }

    public AmountDetail setHoldingQuantity(double holdingQuantity) {
        this.holdingQuantity = holdingQuantity;
        return this;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public AmountDetail setMinAmount(double minAmount) {
        this.minAmount = minAmount;
        return this;
    }

    public double getMinHoldingAmount() {
        return minHoldingAmount;
    }

    public AmountDetail setMinHoldingAmount(double minHoldingAmount) {
        this.minHoldingAmount = minHoldingAmount;
        return this;
    }

    public double getFeeRate() {
        return feeRate;
    }

    public AmountDetail setFeeRate(double feeRate) {
        this.feeRate = feeRate;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(name);
        dest.writeString(currency);
        dest.writeInt(tradeType.ordinal());
        dest.writeInt(entry.ordinal());
        dest.writeDouble(amount);
        dest.writeDouble(quantity);
        dest.writeDouble(weight);
        dest.writeDouble(price);
        dest.writeDouble(holdingAmount);
        dest.writeDouble(holdingQuantity);
        dest.writeDouble(minAmount);
        dest.writeDouble(minHoldingAmount);
        dest.writeDouble(feeRate);
    }
}
