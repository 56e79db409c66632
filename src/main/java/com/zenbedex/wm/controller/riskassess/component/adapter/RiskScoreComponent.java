package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.RiskResultHolder;
import com.zenbedex.wm.api.model2.Order;

import java.util.List;

public class RiskScoreComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        // Runs once at class initialization, before the constructor or any native method of this
        // class can run.
        fixHelper.fixfunc(new int[]{723, 724, 725, 726, 727, 728, 729, 730, 731});
    }

    public RiskScoreComponent(Context context) {
        this.context = context;
    }

    /**
     * The list holds boxed Double values, so unboxing a null entry would throw
     * NullPointerException.
     */
    private native List<Double> loadScores(Order order);

    private native void attachResult(RiskResultHolder item);

    private native void handleScoreResult(RiskResultHolder item, Void aVoid);

    /**
     * Package-visible bridge to the private handleScoreResult, passing the arguments unchanged;
     * aVoid can only be null, since Void has no instances.
     */
    static void access$2600(RiskScoreComponent owner, RiskResultHolder item, Void aVoid) {
        owner.handleScoreResult(item, aVoid);
    }

    @Override
    public native int getViewType();

    public native void bindItem(ViewHolder holder, ErrorResponse object, int position);

    @Override
    public native void bindObject(ViewHolder holder, Object object, int position);

    public native boolean isSupported(ErrorResponse data, int position);

    @Override
    public native boolean acceptsObject(Object obj, int position);

}
