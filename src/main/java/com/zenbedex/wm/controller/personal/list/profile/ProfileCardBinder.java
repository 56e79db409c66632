/*
 * Binds the user's header row in a list. bindItem accepts only TargetBinding items whose type
 * equals the viewType given to the constructor. render fills the row from the item and from the
 * shared UserProfile, then attaches a ProfileCardClickListener so a tap runs the item's target.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.personal.profile.AvatarUploader;
import com.zenbedex.wm.account.profile.UserProfile;
import android.widget.ImageView;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.rule.model.binding.TargetBinding;

/**
 * 默认个人卡片{@linkplain Callback}。
 */
public class ProfileCardBinder implements Callback<ErrorResponse> {

    private int viewType;

    static {
        fixHelper.fixfunc(new int[]{808, 809, 810, 811, 812, 813});
    }

    /**
     * 创建{@linkplain Callback}。
     * @param viewType 视图类型
     */
    public ProfileCardBinder(int viewType){
        this.viewType = viewType;
    }

    /**
     * 单击时执行目标。
     * @param binding 单击目标
     * @param view 点击界面
     */
    private static void dispatchClick(TargetBinding binding, View view){
        binding.getTarget().run();
    }

    @Override
    public int getViewType(){
        // Returns the header layout id whatever the viewType field holds; bindItem decides which
        // rows this binder takes.
        return R.layout.item_personal_header;
    }

    @Override
    /**
     * The user's row: the avatar, the nickname (the row's index) and the account; a tap runs its
     * target.
     */
    public void render(ViewHolder holder, ErrorResponse item, int position){
        // The cast holds because bindItem accepts only TargetBinding items; any other item type
        // would throw ClassCastException here.
        TargetBinding binding = (TargetBinding) item;
        holder.setText(R.id.tv_title, binding.getIndex());
        holder.setText(R.id.tv_value, UserProfile.getInstance().getAccount());
        AvatarUploader.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), UserProfile.getInstance().getAvatarUrl(), android.R.drawable.sym_def_app_icon);
        // A new listener is set on each render, replacing the one that a reused row view kept from
        // its previous item.
        holder.getConvertView().setOnClickListener(ProfileCardClickListener.create(binding));
    }

    @Override
    public boolean bindItem(ErrorResponse item, int position){
        return item instanceof TargetBinding && item.getType() == viewType;
    }
}
