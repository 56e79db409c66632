/*
 * Binds switch rows. bindItem accepts FlagRule items whose type equals the constructor's viewType.
 * render shows the label, sets the switch from the rule's enabled state, and attaches a
 * ToggleChangeListener that writes each tap back to the rule and reports it.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;
import android.widget.Switch;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.FlagRule;

/**
 * 默认开关{@linkplain Callback}。
 */
public class ToggleBinder implements Callback<ErrorResponse> {

    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{4836, 4837, 4838, 4839, 4840, 4841});
    }

    /**
     * 创建{@linkplain Callback}。
     * @param viewType 视图类型
     */
    public ToggleBinder(int viewType){
        this.viewType = viewType;
    }

    /**
     * 点击开关时更新状态并通知。
     * @param toggle 开关
     * @param flag 开关状态
     * @param view 点击界面
     * @see FlagRule#setEnabled(boolean)
     */
    private static void onToggle(Switch toggle, FlagRule flag, View view){
        // Reads the switch after it has flipped, stores that state in the rule, then passes it to
        // the rule's flag consumer if one is set.
        boolean bool = toggle.isChecked();
        flag.setEnabled(bool);
        if(flag.getFlag() != null){
            flag.getFlag().accept(bool);
        }
    }

    @Override
    public int getViewType(){
        return R.layout.item_personal_toggle;
    }

    @Override
    /**
     * The toggle's label and state; a tap reports the new state.
     */
    public void render(ViewHolder holder, ErrorResponse item, int position){
        FlagRule flag = (FlagRule) item;
        Switch toggle = holder.getView(R.id.sw_toggle);
        holder.setText(R.id.tv_title, flag.getLabel());
        // The state is set before the listener is attached, and a setChecked call from code does
        // not fire an OnClickListener, so rendering a row never reports a change.
        toggle.setChecked(flag.isEnabled());
        toggle.setOnClickListener(ToggleChangeListener.create(toggle, flag));
    }

    @Override
    public boolean bindItem(ErrorResponse item, int position){
        return item instanceof FlagRule && item.getType() == viewType;
    }
}
