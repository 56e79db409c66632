/*
 * Client for the transfer and FX history endpoints: it builds MoneyHistoryApi with the inherited
 * create method on first request and returns that same instance afterwards; getDataService is the
 * same accessor.
 */
package com.zenbedex.wm.api.service3;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class MoneyClient extends RetrofitFactory {

    private MoneyHistoryApi moneyApi;

    static {
        fixHelper.fixfunc(new int[]{5606, 5607});
    }

    public MoneyClient(String baseUrl) {
        super(baseUrl);
    }

    public MoneyHistoryApi getMoneyApi() {
        if (moneyApi == null) {
            moneyApi = create(MoneyHistoryApi.class);
        }
        return moneyApi;
    }

    /**
     * Transfer and FX history, under the name the account facade uses.
     */
    public MoneyHistoryApi getDataService() {
        return getMoneyApi();
    }
}
