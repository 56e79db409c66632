package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class RiskListComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{3970, 3971, 3972, 3973, 3974, 3975, 3976});
    }

    public RiskListComponent(Context context) {
        this.context = context;
    }

    @Override
    public native int getViewType();

    public native void bindItem(ViewHolder holder, ErrorResponse object, int position);

    /**
     * Private and native; returns the component's own RiskListItemHolder, not a
     * BaseRecyclerAdapter ViewHolder.
     */
    private native RiskListItemHolder createHolder(ViewGroup parent, int position);

    @Override
    public native void bindObject(ViewHolder holder, Object object, int position);

    public native boolean isSupported(ErrorResponse data, int position);

    @Override
    public native boolean acceptsObject(Object obj, int position);

    /**
     * An inner, non-static class, so each holder keeps a hidden reference to its RiskListComponent
     * in addition to the owner field.
     */
    private class RiskListItemHolder {
        RiskListComponent owner;
        /**
         * Both lists stay null after construction, because the constructor assigns nothing.
         */
        List<TextView> textViews;
        List<ImageView> imageViews;

        // Registers this class's protected methods with fixHelper.
        static {
            // Runs when the holder class is initialized, separately from the outer class's static
            // block.
            fixHelper.fixfunc(new int[]{18500, 18501, 18502, 18503, 18504});
        }

        RiskListItemHolder() {
        }

        native TextView findTextView(int id);

        native void bindText(TextView textView);

        native void bindImage(ImageView image);

        native ImageView findImageView(int id);
    }
}
