/*
 * A theme with its article and the GlobalFund products it features, filled by Gson from the JSON
 * keys article and products.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class ThemeDetail implements JsonSerializable {

    private Article article;

    private List<GlobalFund> products;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14919, 14920});
    }

    public Article getArticle() {
        return article;
    }

    public List<GlobalFund> getProducts() {
        return products;
    }

}
