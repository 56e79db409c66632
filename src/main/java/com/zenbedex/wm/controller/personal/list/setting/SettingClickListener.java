/*
 * A click listener for one ToggleItemBean: create wraps the bean, and each click runs its target
 * when it has one and does nothing otherwise. SettingBinder attaches one to every setting row it
 * renders.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.ToggleItemBean;

/**
 * 默认设置点击监听器。
 * @see SettingBinder
 */
final class SettingClickListener implements View.OnClickListener {

    private ToggleItemBean owner;

    static {
        fixHelper.fixfunc(new int[]{4516, 4517});
    }

    private SettingClickListener(ToggleItemBean owner){
        this.owner = owner;
    }

    /**
     * 构建一个监听器。
     * @param bean 设置信息
     * @return 监听器
     * @see View#setOnClickListener(View.OnClickListener)
     */
    public static View.OnClickListener create(ToggleItemBean bean){
        return new SettingClickListener(bean);
    }

    @Override
    public void onClick(View v) {
        if(this.owner.getTarget() != null){
            this.owner.getTarget().run();
        }
    }
}
