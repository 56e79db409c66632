/*
 * A click listener holding one ConditionBinding: create wraps it, and each click runs the
 * binding's condition with no null check, so every binding passed in needs a condition, as the
 * security and tax-region rows of ProfileLoader have.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.ConditionBinding;

/**
 * 默认个人信息点击监听器。
 * @see ProfileItemBinder
 */
final class ProfileItemClickListener implements View.OnClickListener {

    private ConditionBinding owner;

    static {
        fixHelper.fixfunc(new int[]{829, 830});
    }

    private ProfileItemClickListener(ConditionBinding owner){
        this.owner = owner;
    }

    /**
     * 构建一个{@linkplain View.OnClickListener}。
     * @param binding 目标
     * @return 监听器
     */
    public static View.OnClickListener create(ConditionBinding binding){
        return new ProfileItemClickListener(binding);
    }

    @Override
    public void onClick(View v) {
        this.owner.getCondition().run();
    }
}
