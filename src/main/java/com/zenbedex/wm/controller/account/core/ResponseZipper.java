/*
 * Passes the two checkUser responses, together with the account list captured at creation, to
 * AccountResultHelper.buildAccountResults and returns its list of successful pairs.
 */
package com.zenbedex.wm.controller.account.core;

import com.zenbedex.wm.account.request.AccountDetailResponse;

import java.util.List;
import java.util.Map;

/**
 * b.a.d.b_2<AccountDetailResponse,AccountDetailResponse,List<Map<String,Object>>> 的非匿名类代理
 * 用来包装帐号查询结果
 */
final class ResponseZipper implements b.a.d.b_2<AccountDetailResponse,AccountDetailResponse,List<Map<String,Object>>> {

    /**
     * Must be in the same order as the responses, since the first response is paired with index 0
     * and the second with index 1.
     */
    private List accounts;

    private ResponseZipper(List accounts) {
        this.accounts = accounts;
    }

    public static b.a.d.b_2 create(List accounts) {
        return new ResponseZipper(accounts);
    }

    @Override
    public List<Map<String, Object>> a(AccountDetailResponse accountDetailResponse, AccountDetailResponse accountDetailResponse2) throws Exception {
        return AccountResultHelper.buildAccountResults(accounts, accountDetailResponse, accountDetailResponse2);
    }
}
