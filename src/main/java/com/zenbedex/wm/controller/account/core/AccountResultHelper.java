/*
 * Builds results for paired account lookups and shows the verification-limit dialog.
 * zipAccountResponses calls checkUser for the first two accounts and passes both results, along
 * with a ResponseZipper holding the same list, to b.a.s.a. The zipper calls buildAccountResults,
 * which keeps only the successful responses, each paired with its account.
 */
package com.zenbedex.wm.controller.account.core;

import android.content.Context;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.ui.dialog.BottomListDialog;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.account.request.AccountDetailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帐户API结果工具类
 */

public class AccountResultHelper {

    /** 同时进行两个帐户查询的结果压缩 */
    public static b.a.s<List<Map<String, Object>>> zipAccountResponses(List<String> accounts) {
        // The list must hold at least two accounts, or get(1) throws IndexOutOfBoundsException;
        // entries past the second are ignored.
        return b.a.s.a(AccountApi.checkUser(accounts.get(0)),
                AccountApi.checkUser(accounts.get(1)),
                ResponseZipper.create(accounts));
    }

    static List buildAccountResults(List<String> accounts, AccountDetailResponse first, AccountDetailResponse second) throws Exception {
        List results = new ArrayList();

        // A response counts only when its code passes StringUtil.isZeroString and it carries data.
        // If both pass, the list holds two maps in account order; if only one passes, it holds one
        // map; if neither passes, it is empty.
        if (StringUtil.isZeroString(first.getCode()) && first.getData() != null) {
            Map map = new HashMap();
            map.put("account", accounts.get(0));
            map.put("response", first);
            results.add(map);
        }

        if (StringUtil.isZeroString(second.getCode()) && second.getData() != null) {
            Map map = new HashMap();
            map.put("account", accounts.get(1));
            map.put("response", second);
            results.add(map);
        }

        return results;
    }

    public static void showVerificationLimitDialog(Context context) {

        BottomListDialog dialog = new BottomListDialog(context, R.layout.unified_dialog_single_button);

        dialog.setText(R.id.tv_hint, R.string.verification_code_out_limit)
                .setText(R.id.tv_btn, R.string.verification_i_know)
                .setOnClickListener(R.id.tv_btn, (Action)null)
                .show();
    }

}
