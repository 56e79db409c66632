package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.ProposalResponse;

/**
 * Row delegate for proposal cards. bindCard takes an int card with an ImageView and a TextView;
 * showCard takes a ProposalData and a View.
 */
public class RiskCardAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1837, 1838, 1839, 1840, 1841, 1842, 1843, 1844});
    }

    @Override
    public native int getItemCount();
    /**
     * This is an overload, not an override. Dispatch through Callback reaches only the Object
     * version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    private native void bindCard(int card, ImageView cardBack, TextView proposalSum);
    private native void showCard(ProposalResponse.ProposalData card, View back);
    public RiskCardAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
