package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.b.bean.ToggleItemBean;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * 默认设置{@linkplain Callback}。
 */
public class SettingBinder implements Callback<ErrorResponse> {

    /**
     * Stored as given, with no range check.
     */
    private int viewType;

    static {
        // Runs once at class initialization, before any constructor here.
        fixHelper.fixfunc(new int[]{4536, 4537, 4538, 4539, 4540, 4541});
    }

    /**
     * 创建{@linkplain Callback}。
     * @param viewType 视图类型
     */
    public SettingBinder(int viewType){
        this.viewType = viewType;
    }

    /**
     * 单击时执行目标。
     * @param bean 单击目标
     * @param view 点击界面
     */
    private static void dispatchClick(ToggleItemBean bean, View view){
        // A null target makes the click do nothing.
        if(bean.getTarget() != null){
            bean.getTarget().run();
        }
    }

    /**
     * 单击重置时执行目标。
     * @param bean 单击目标
     * @param view 点击界面
     */
    private static void dispatchReset(ToggleItemBean bean, View view){
        // Same as dispatchClick: a reset tap runs the same target and is skipped when the target
        // is null.
        if(bean.getTarget() != null){
            bean.getTarget().run();
        }
    }

    @Override
    public native int getViewType();

    @Override
    public native void render(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native boolean bindItem(ErrorResponse item, int position);
}
