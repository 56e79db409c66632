/*
 * Adapts an InterestHistoryActivity to an error callback: accept casts each value to Throwable and
 * forwards it through access$2700 to onHistoryFailed, which hands it on to onLoadFailed.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

final class InterestHistoryRefreshConsumer implements b.a.d.e_2 {

    private InterestHistoryActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6761, 6762});
    }

    private InterestHistoryRefreshConsumer(InterestHistoryActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(InterestHistoryActivity activity) {
        return new InterestHistoryRefreshConsumer(activity);
    }

    @Override
    public void accept(Object throwable) throws Exception { InterestHistoryActivity.access$2700(activity, (Throwable) throwable); }

}
