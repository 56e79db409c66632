package com.zenbedex.wm.controller.personal.list.profile;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.ConditionBinding;

/**
 * 默认个人信息{@linkplain Callback}。
 */
public class ProfileItemBinder implements Callback<ErrorResponse> {

    private int viewType;
    /**
     * The constructor leaves this null.
     */
    private Context context;

    static {
        // Runs once at class initialization, before any constructor or static call on this class.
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
        // No null check here: a null binding or condition throws NullPointerException on click.
        // The view argument is not read.
        binding.getCondition().run();
    }

    @Override
    public native int getViewType();

    @Override
    public native void render(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native boolean bindItem(ErrorResponse item, int position);
}
