/*
 * Binds entry rows that open another screen. bindItem accepts ConditionBinding items whose type
 * equals the constructor's viewType. render shows the item's index as the title, always shows the
 * arrow, and attaches a ProfileItemClickListener so a tap runs the item's condition.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.ConditionBinding;

/**
 * 默认个人信息{@linkplain Callback}。
 */
public class ProfileItemBinder implements Callback<ErrorResponse> {

    private int viewType;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{838, 839, 840, 841, 842, 843});
    }

    /**
     * 创建{@linkplain Callback}。
     * @param viewType 视图类型
     */
    public ProfileItemBinder(int viewType){
        this.viewType = viewType;
    }

    /**
     * 单击时执行绑定的条件。
     * @param binding 单击目标
     * @param view 点击界面
     */
    private static void dispatchClick(ConditionBinding binding, View view){
        binding.getCondition().run();
    }

    @Override
    public int getViewType(){
        // Returns the entry layout id, not the viewType field; bindItem does the matching.
        return R.layout.item_personal_entry;
    }

    @Override
    /**
     * A row that opens something: its title (the row's index) and its condition on a tap.
     */
    public void render(ViewHolder holder, ErrorResponse item, int position){
        // The cast holds because bindItem accepts only ConditionBinding items.
        ConditionBinding binding = (ConditionBinding) item;
        holder.setText(R.id.tv_title, binding.getIndex());
        // Empties the value text, so a reused row view shows nothing left over from the item it
        // held before.
        holder.setText(R.id.tv_value, "");
        holder.setVisible(R.id.iv_arrow, true);
        holder.getConvertView().setOnClickListener(ProfileItemClickListener.create(binding));
    }

    @Override
    public boolean bindItem(ErrorResponse item, int position){
        return item instanceof ConditionBinding && item.getType() == viewType;
    }
}
