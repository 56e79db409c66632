/*
 * One entry of a portfolio's cashbalances list: a currency with its overall balance and the
 * separate amounts for trading and for withdrawal, each an unparsed string.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class CashBalance implements JsonSerializable {

    private String balance;

    @c_2(a = "balancefortrading")
    private String balanceForTrading;

    @c_2(a = "balanceforwithdrawal")
    private String balanceForWithdrawal;

    private String currency;

    static {
        fixHelper.fixfunc(new int[]{12382, 12383, 12384, 12385});
    }

    public CashBalance() {
    }

    /**
     * The total balance; nothing here ties it to the trading and withdrawal figures, so a caller
     * comparing them parses all three.
     */
    public String getBalance() {
        return balance;
    }

    public String getBalanceForTrading() {
        return balanceForTrading;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBalanceForWithdrawal() {
        return balanceForWithdrawal;
    }
}
