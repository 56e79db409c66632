/*
 * Set by BaseLoadingFragment.onCreateView as the state layout's reload action; run calls
 * reloadData, which shows the loading state and then calls requestData.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;


/**
 * description: Compositive function object. (Action)
 */
final class LoadingRetryAction implements Action {

    private BaseLoadingFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{18573, 18574});
    }

    private LoadingRetryAction(BaseLoadingFragment fragment) {
        this.fragment = fragment;
    }

    public static Action create(final BaseLoadingFragment fragment) {
        return new LoadingRetryAction(fragment);
    }

    @Override
    public void run() { fragment.reloadData(); }

}
