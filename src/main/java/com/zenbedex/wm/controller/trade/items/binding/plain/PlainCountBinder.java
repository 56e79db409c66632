/*
 * Binds empty spacer rows: any row whose type equals the number given at construction gets the
 * space layout, and nothing is written into it. The field count holds that row type; it is the
 * value matched against each item's type.
 */
package com.zenbedex.wm.controller.trade.items.binding.plain;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;

public class PlainCountBinder implements Callback {

    private int count;

    static {
        fixHelper.fixfunc(new int[]{11630, 11631, 11632, 11633, 11634, 11635});
    }

    public PlainCountBinder(int value) {
        this.count = value;
    }

    @Override
    public boolean accepts(Object content, int viewType) {
        return canSelect((ErrorResponse) content, viewType);
    }

    @Override
    public void bind(ViewHolder holder, Object content, int viewType) {
        bindItem(holder, (ErrorResponse) content, viewType);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_trade_space;
    }

    /**
     * A gap has nothing to show.
     */
    public void bindItem(ViewHolder holder,ErrorResponse item,int position) {
    }

    /**
     * The gaps are the rows of the type given as count.
     */
    public boolean canSelect(ErrorResponse item, int position) {
        // There is no instanceof check here, so any ErrorResponse of the matching type, whatever
        // its class, is bound as a gap.
        return item.getType() == count;
    }
}
