/*
 * Consumer that carries a PriceSection and the Holding it was bound with. On accept it forwards
 * both to PriceSection.access$2600, which opens that holding's detail page. The accepted value is
 * cast to Void, so only null can be passed without a ClassCastException.
 */
package com.zenbedex.wm.controller.main.pages;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model3.Holding;

import io.reactivex.functions.Consumer;

final class PriceCallback implements Consumer {
    private PriceSection section;
    private Holding price;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9905, 9906});
    }

    private PriceCallback(PriceSection section, Holding price) {
        this.section = section;
        this.price = price;
    }

    public static Consumer create(PriceSection section, Holding price) {
        return new PriceCallback(section, price);
    }

    @Override
    public void accept(Object value) {
        PriceSection.access$2600(section, price, (Void) value);
    }

}
