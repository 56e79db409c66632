/*
 * Binds one Answer to two TextViews of a RiskAssessActivity: the views, the answer and the
 * activity are fixed at create, and each emission passes them, with the value cast to
 * ChangePwdTrigger, to RiskAssessActivity.access$bindAnswer.
 */
package com.zenbedex.wm.controller.riskassess;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.Answer;

final class RiskAssessTextBinder implements Consumer {

    private TextView titleView;
    private Answer item;
    private TextView valueView;
    private RiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7188, 7189});
    }

    private RiskAssessTextBinder(RiskAssessActivity activity, TextView _titleView, Answer _item, TextView _valueView){
        this.titleView = _titleView;
        this.item = _item;
        this.valueView = _valueView;
        this.activity = activity;
    }

    /**
     * The arguments are captured here, so a new binder is needed for each answer or pair of views;
     * an emission cannot retarget one.
     */
    public static Consumer create(RiskAssessActivity activity, TextView _titleView, Answer _item, TextView _valueView){
        return new RiskAssessTextBinder(activity, _titleView, _item, _valueView);
    }

    @Override
    public void accept(Object ev) throws Exception {
        RiskAssessActivity.access$bindAnswer(activity, titleView, item, valueView, (com.zenbedex.wm.b.bean.ChangePwdTrigger) ev);
    }
}
