package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Delegate with no state of its own. Its static helpers only forward a completion to a given
 * Action.
 */
public class FundActionHelper implements Callback {

    static {
        fixHelper.fixfunc(new int[]{8958, 8959, 8960, 8961, 8962, 8963});
    }

    /*
        constructors
     */
    public FundActionHelper(){

    }

    /**
     * Package bridges into the private notifiers. The mapping runs in reverse: 2600 reaches Four
     * and 2900 reaches One.
     */
    static void access$2600(Action action, Void nothing) {
        notifyCompletedFour(action, nothing);
    }

    static void access$2700(Action action, Void nothing) {
        notifyCompletedThree(action, nothing);
    }

    static void access$2800(Action action, Void nothing) {
        notifyCompletedTwo(action, nothing);
    }

    static void access$2900(Action action, Void nothing) {
        notifyCompletedOne(action, nothing);
    }

    /*
        internal functions
     */
    private static void notifyCompletedOne(Action actionOne, Void nothing){
        // A null action is skipped, so callers may pass none. The Void argument is never read.
        if (actionOne != null){
            actionOne.run();
        }
    }

    private static void notifyCompletedTwo(Action actionTwo, Void nothing){
        // Same rule: a null action does nothing and the Void value is ignored.
        if (actionTwo != null){
            actionTwo.run();
        }
    }

    private static void notifyCompletedThree(Action actionThree, Void nothing){
        // Same rule: a null action does nothing and the Void value is ignored.
        if (actionThree != null){
            actionThree.run();
        }
    }

    private static void notifyCompletedFour(Action actionFour, Void nothing){
        // Same rule: a null action does nothing and the Void value is ignored.
        if (actionFour != null){
            actionFour.run();
        }
    }

    /*
        overrides
     */
    public native boolean matches(ErrorResponse resp, int position);

    @Override
    public native boolean matches(Object data, int position);

    public native void bind(ViewHolder holder, ErrorResponse resp, int position);

    @Override
    public native void bind(ViewHolder holder, Object data, int position);

    @Override
    public native int getItemCount();
}
