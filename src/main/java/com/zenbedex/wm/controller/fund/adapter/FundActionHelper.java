/*
 * A row delegate for FundQueryRequest rows that wires four clickable entries to four actions taken
 * from the request: filter, sort, paging and range. Each entry's clicks feed a FundAction consumer
 * holding one action, and that consumer calls back into one of the static access methods here,
 * which runs the action unless it is null. The class keeps no instance state, so one helper can
 * serve any number of rows.
 */
package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.FundQueryRequest;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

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
     * The consumers map to these methods as Four to access$2600, Three to 2700, Two to 2800 and
     * One to 2900, so the suffixes do not follow the entry order.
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
        // A request without this action leaves its entry doing nothing on a tap.
        if (actionOne != null){
            actionOne.run();
        }
    }

    private static void notifyCompletedTwo(Action actionTwo, Void nothing){
        if (actionTwo != null){
            actionTwo.run();
        }
    }

    private static void notifyCompletedThree(Action actionThree, Void nothing){
        if (actionThree != null){
            actionThree.run();
        }
    }

    private static void notifyCompletedFour(Action actionFour, Void nothing){
        if (actionFour != null){
            actionFour.run();
        }
    }

    /*
        overrides
     */
    public boolean matches(ErrorResponse resp, int position) {
        // Only FundQueryRequest rows match, whatever the position.
        return resp instanceof FundQueryRequest;
    }

    @Override
    public boolean matches(Object data, int position) {
        return matches((ErrorResponse) data, position);
    }

    /**
     * The row of four entries, each running one of the request's actions.
     */
    public void bind(ViewHolder holder, ErrorResponse resp, int position) {
        FundQueryRequest request = (FundQueryRequest) resp;
        // Each action is read from the request at bind time, so the subscription runs the object
        // that getFilter, getSort, getPaging or getRange returned then; every bind adds a new
        // subscription per entry.
        RxView.clicks(holder.getView(R.id.tv_action_one)).subscribe(FundActionConsumerOne.create(request.getFilter()));
        RxView.clicks(holder.getView(R.id.tv_action_two)).subscribe(FundActionConsumerTwo.create(request.getSort()));
        RxView.clicks(holder.getView(R.id.tv_action_three)).subscribe(FundActionConsumerThree.create(request.getPaging()));
        RxView.clicks(holder.getView(R.id.tv_action_four)).subscribe(FundActionConsumerFour.create(request.getRange()));
    }

    @Override
    public void bind(ViewHolder holder, Object data, int position) {
        bind(holder, (ErrorResponse) data, position);
    }

    @Override
    public int getItemCount() {
        // Returns the row's layout resource id, item_fund_actions, rather than a count.
        return R.layout.item_fund_actions;
    }
}
