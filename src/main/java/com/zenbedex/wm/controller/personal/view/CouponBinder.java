/*
 * Binds the header row, a NamedValueRule of the row type given at construction, to the
 * item_personal_header layout. The rule's label and title fill two text views, and the avatar
 * image comes from the current UserProfile. A tap goes through CouponClickListener to access$2600
 * and refreshState, which runs the rule's click action. For the row the presenter builds, that
 * action opens the profile page.
 */
package com.zenbedex.wm.controller.personal.view;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.personal.profile.AvatarUploader;
import com.zenbedex.wm.account.profile.UserProfile;
import android.widget.ImageView;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.NamedValueRule;

public class CouponBinder implements Callback<ErrorResponse> {

    private int position;
    private Context context;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{2024, 2025, 2026, 2027, 2028, 2029});
    }

    public CouponBinder(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    private static void refreshState(NamedValueRule value, View view) {
        value.getClickAction().run();
    }

    @Override
    /**
     * The user's row: the nickname (label) and the account (title); a tap opens the profile.
     */
    public void bind(ViewHolder holder, ErrorResponse item, int position) {
        NamedValueRule rule = (NamedValueRule) item;
        holder.setText(R.id.tv_title, rule.getLabel());
        holder.setText(R.id.tv_value, rule.getTitle());
        // The avatar URL is read from the UserProfile singleton, not from the rule, so the header
        // always shows the current user's avatar; the system default app icon is passed along as
        // the drawable.
        AvatarUploader.loadAvatar((ImageView) holder.getView(R.id.iv_avatar), UserProfile.getInstance().getAvatarUrl(), android.R.drawable.sym_def_app_icon);
        holder.getConvertView().setOnClickListener(CouponClickListener.create(rule));
    }

    @Override
    public boolean isValid(ErrorResponse item, int type) {
        // Only the row type set at construction is compared; the type argument passed in is
        // ignored.
        return item instanceof NamedValueRule && item.getType() == this.position;
    }

    @Override
    public int getType() {
        return R.layout.item_personal_header;
    }

    // Entry point for CouponClickListener.
    static void access$2600(NamedValueRule value, View view) {
        refreshState(value, view);
    }
}
