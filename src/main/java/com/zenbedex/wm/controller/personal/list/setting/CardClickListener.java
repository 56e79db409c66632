/*
 * A click listener for one TextPairBean row: create wraps the bean, and each click runs its target
 * only if one is set, so rows without a target, such as the account row, ignore taps instead of
 * throwing.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.TextPairBean;

/**
 * 卡片点击监听器。
 * @see CardSettingBinder
 */
final class CardClickListener implements View.OnClickListener {

    private TextPairBean owner;

    static {
        fixHelper.fixfunc(new int[]{4765, 4766});
    }

    private CardClickListener(TextPairBean owner){
        this.owner = owner;
    }

    /**
     * 构建一个监听器。
     * @param bean 卡片信息
     * @return 监听器
     * @see View#setOnClickListener(View.OnClickListener)
     */
    public static View.OnClickListener create(TextPairBean bean){
        return new CardClickListener(bean);
    }

    @Override
    public void onClick(View v) {
        if(this.owner.getTarget() != null){
            this.owner.getTarget().run();
        }
    }
}
