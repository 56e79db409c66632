/*
 * A click listener bound to one TargetBinding: create wraps the binding, and each click runs the
 * binding's target with no null check, so the binding must carry a target, as the avatar row built
 * by ProfileLoader does.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.rule.model.binding.TargetBinding;

/**
 * 个人卡片点击监听器。
 * @see ProfileCardBinder
 */
final class ProfileCardClickListener implements View.OnClickListener {

    private TargetBinding owner;

    static {
        fixHelper.fixfunc(new int[]{954, 955});
    }

    private ProfileCardClickListener(TargetBinding owner){
        this.owner = owner;
    }

    /**
     * 构建一个监听器。
     * @param rule 卡片信息
     * @return 监听器
     * @see View#setOnClickListener(View.OnClickListener)
     */
    public static View.OnClickListener create(TargetBinding rule){
        return new ProfileCardClickListener(rule);
    }

    @Override
    public void onClick(View v) {
        this.owner.getTarget().run();
    }
}
