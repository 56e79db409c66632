package com.zenbedex.wm.portfolio;

import com.zenbedex.wm.api.client.RetrofitFactory;

/**
 * Groups the portfolio and trade endpoints on one base URL.
 */
public class PortfolioClient extends RetrofitFactory {

    private CashBalanceApi cashBalanceApi;
    private TradeCheckApi tradeCheckApi;
    private UrlPostApi postApi;
    private ReportApi reportApi;

    public PortfolioClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Each getter builds its Retrofit proxy on first call and reuses it for later calls of this
     * client.
     */
    public CashBalanceApi getCashBalanceApi() {
        if (null == cashBalanceApi) {
            cashBalanceApi = getRetrofit().create(CashBalanceApi.class);
        }
        return cashBalanceApi;
    }

    /**
     * Use this for password checks posted to a URL only known at runtime.
     */
    public UrlPostApi getPostApi() {
        if (postApi == null) {
            postApi = getRetrofit().create(UrlPostApi.class);
        }
        return postApi;
    }

    public TradeCheckApi getTradeCheckApi() {
        if (tradeCheckApi == null) {
            tradeCheckApi = getRetrofit().create(TradeCheckApi.class);
        }
        return tradeCheckApi;
    }

    public ReportApi getReportApi() {
        if (reportApi == null) {
            reportApi = getRetrofit().create(ReportApi.class);
        }
        return reportApi;
    }

    /**
     * The same proxy as getTradeCheckApi, under the name the trade calls use.
     */
    public TradeCheckApi getCheckService() {
        return getTradeCheckApi();
    }

    /**
     * The same proxy as getCashBalanceApi.
     */
    public CashBalanceApi getService() {
        return getCashBalanceApi();
    }

    /**
     * The same proxy as getReportApi.
     */
    public ReportApi getAuthService() {
        return getReportApi();
    }

    /**
     * The same proxy as getPostApi, for the signed password checks.
     */
    public UrlPostApi getSecureService() {
        return getPostApi();
    }
}
