/*
 * Binds one-choice setting rows. bindItem accepts ToggleItemBean items whose type equals the
 * constructor's viewType. render shows the title, marks the enabled item with a check in place of
 * the arrow, and attaches a SettingClickListener so a tap runs the bean's target, if it has one.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.b.bean.ToggleItemBean;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * 默认设置{@linkplain Callback}。
 */
public class SettingBinder implements Callback<ErrorResponse> {

    private int viewType;

    static {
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
        if(bean.getTarget() != null){
            bean.getTarget().run();
        }
    }

    @Override
    public int getViewType(){
        // Uses the same entry layout as the profile entry rows; bindItem does the matching, not
        // this value.
        return R.layout.item_personal_entry;
    }

    @Override
    /**
     * The row's title; a check when it is the one chosen, an arrow otherwise.
     */
    public void render(ViewHolder holder, ErrorResponse item, int position){
        // The cast holds because bindItem accepts only ToggleItemBean items.
        ToggleItemBean bean = (ToggleItemBean) item;
        holder.setText(R.id.tv_title, bean.getTitle());
        // The two views swap together: enabled gives the check text and hides the arrow, disabled
        // gives empty text and shows the arrow, so a reused view never keeps the other item's
        // state.
        holder.setText(R.id.tv_value, bean.isEnabled() ? "\u2713" : "");
        holder.setVisible(R.id.iv_arrow, !bean.isEnabled());
        holder.getConvertView().setOnClickListener(SettingClickListener.create(bean));
    }

    @Override
    public boolean bindItem(ErrorResponse item, int position){
        return item instanceof ToggleItemBean && item.getType() == viewType;
    }
}
