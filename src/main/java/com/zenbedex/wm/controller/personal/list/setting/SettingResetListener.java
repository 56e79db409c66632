/*
 * A click listener for one ToggleItemBean that works like SettingClickListener: each click runs
 * the bean's target when one is set and does nothing otherwise. create is the only way to build
 * one.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.ToggleItemBean;

/**
 * 默认设置重置监听器。
 * @see SettingBinder
 */
final class SettingResetListener implements View.OnClickListener {

    private ToggleItemBean owner;

    static {
        fixHelper.fixfunc(new int[]{4488, 4489});
    }

    private SettingResetListener(ToggleItemBean owner){
        this.owner = owner;
    }

    /**
     * 构建一个监听器。
     * @param bean 设置信息
     * @return 监听器
     * @see View#setOnClickListener(View.OnClickListener)
     */
    public static View.OnClickListener create(ToggleItemBean bean){
        return new SettingResetListener(bean);
    }

    @Override
    public void onClick(View v) {
        if(this.owner.getTarget() != null){
            this.owner.getTarget().run();
        }
    }
}
