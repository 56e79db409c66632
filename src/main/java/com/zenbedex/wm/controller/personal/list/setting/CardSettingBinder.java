/*
 * Binds name-and-value rows. bindItem accepts TextPairBean items whose type equals the
 * constructor's viewType. render writes the bean's first and second texts, shows the arrow only
 * when the bean has a target, and attaches a CardClickListener that runs that target.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * 默认个人卡片信息{@linkplain Callback}。
 */
public class CardSettingBinder implements Callback<ErrorResponse> {

    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{4801, 4802, 4803, 4804, 4805, 4806});
    }

    /**
     * 创建{@linkplain Callback}。
     * @param viewType 视图类型
     */
    public CardSettingBinder(int viewType){
        this.viewType = viewType;
    }

    /**
     * 单击时执行目标。
     * @param bean 单击目标
     * @param view 点击界面
     */
    private static void dispatchClick(TextPairBean bean, View view){
        if(bean.getTarget() != null){
            bean.getTarget().run();
        }
    }

    @Override
    public int getViewType(){
        return R.layout.item_personal_entry;
    }

    @Override
    /**
     * A name and its value; rows with a target open it.
     */
    public void render(ViewHolder holder, ErrorResponse item, int position){
        // The cast holds because bindItem accepts only TextPairBean items.
        TextPairBean bean = (TextPairBean) item;
        holder.setText(R.id.tv_title, bean.getFirst());
        holder.setText(R.id.tv_value, bean.getSecond());
        // The arrow and the listener follow the same target: with a target, the row shows an arrow
        // and a tap runs the target; without one, there is no arrow and CardClickListener ignores
        // the tap.
        holder.setVisible(R.id.iv_arrow, bean.getTarget() != null);
        holder.getConvertView().setOnClickListener(CardClickListener.create(bean));
    }

    @Override
    public boolean bindItem(ErrorResponse item, int position){
        return item instanceof TextPairBean && item.getType() == viewType;
    }
}
