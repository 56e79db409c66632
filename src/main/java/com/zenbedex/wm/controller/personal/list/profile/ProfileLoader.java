/*
 * Builds the rows of the personal profile screen and updates them later, and loadProfiles must run
 * first. It builds seven rows through queryProfiles, remembers the avatar row (index 0) and the
 * address row (index 3), and marks the address as loading. When the address is known, showAddress
 * writes it into the remembered row and runs a RefreshCallback, which comes back through
 * access$2700 to notify the screen's RecyclerView adapter. Rows that open pages start them for
 * result through openPage; the avatar row instead calls back into the activity through
 * LoadCallback and access$2600.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import com.ali.fixHelper;
import java.util.ArrayList;
import com.zenbedex.wm.questionnaire.rule.model.ConditionBinding;
import com.zenbedex.wm.feedback.api.entity.VersionInfo;
import com.zenbedex.wm.core.config.Config;
import android.support.v7.widget.RecyclerView;
import com.zenbedex.wm.controller.personal.TaxRegionSettingActivity;
import com.zenbedex.wm.controller.personal.NickNameSettingActivity;
import com.zenbedex.wm.controller.personal.CommunicationSettingActivity;
import com.zenbedex.wm.controller.personal.AccountSecurityActivity;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.api.client.rule.model.binding.TargetBinding;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.R;
import android.text.TextUtils;
import android.content.Intent;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.controller.personal.PersonalProfileActivity;

import java.util.List;

/**
 * 个人信息装载器。
 */
public class ProfileLoader {

    /**
     * Supplies the strings, starts the pages and owns the RecyclerView that gets refreshed.
     */
    private PersonalProfileActivity activity;
    /**
     * The address row; null until loadProfiles runs, and while it is null the instanceof checks
     * leave the text alone.
     */
    private ErrorResponse pendingProfile;
    private ErrorResponse primaryProfile;

    static {
        fixHelper.fixfunc(new int[]{900, 901, 902, 903, 904});
    }

    public ProfileLoader(PersonalProfileActivity activity){
        this.activity = activity;
    }

    /**
     * The address row waits for the address.
     */
    private void showPending(){
        if (pendingProfile instanceof TextPairBean) {
            ((TextPairBean) pendingProfile).setSecond(activity.getString(R.string.personal_profile_loading));
        }
    }

    /**
     * The rows: the avatar, nickname, account, address, account security, tax region, version.
     */
    private List<ErrorResponse> queryProfiles(FeedbackItem item){
        UserProfile profile = UserProfile.getInstance();
        List<ErrorResponse> rows = new ArrayList<>();
        TargetBinding avatar = new TargetBinding(PersonalProfileActivity.TYPE_AVATAR).setTarget(LoadCallback.create(this));
        // Shows the account when the nickname is null or empty, otherwise the nickname.
        avatar.setIndex(TextUtils.isEmpty(profile.getNickName()) ? profile.getAccount() : profile.getNickName());
        rows.add(avatar);
        rows.add(new TextPairBean(PersonalProfileActivity.TYPE_INFO).setFirst(activity.getString(R.string.personal_nick_name_title))
                .setSecond(profile.getNickName()).setTarget(() -> openPage(NickNameSettingActivity.class)));
        // No target is set, so this row shows no arrow and ignores taps. The value is the session
        // contact, or the profile account when item or its contact is null.
        rows.add(new TextPairBean(PersonalProfileActivity.TYPE_INFO).setFirst(activity.getString(R.string.personal_profile_account))
                .setSecond(item != null && item.getContact() != null ? item.getContact() : profile.getAccount()));
        // The value is left unset here; loadProfiles fills in the loading text and showAddress
        // fills in the real address.
        rows.add(new TextPairBean(PersonalProfileActivity.TYPE_INFO).setFirst(activity.getString(R.string.personal_address_title))
                .setTarget(() -> openPage(CommunicationSettingActivity.class)));
        ConditionBinding security = new ConditionBinding(PersonalProfileActivity.TYPE_ENTRY).setCondition(() -> openPage(AccountSecurityActivity.class));
        security.setIndex(activity.getString(R.string.personal_account_security_title));
        rows.add(security);
        ConditionBinding tax = new ConditionBinding(PersonalProfileActivity.TYPE_ENTRY).setCondition(() -> openPage(TaxRegionSettingActivity.class));
        tax.setIndex(activity.getString(R.string.personal_tax_region_title));
        rows.add(tax);
        // Only versions made of dot-separated digits, such as 3.12.0, go through the activity's
        // formatter together with the channel; anything else, such as 3.12-beta or null, is shown
        // as it is.
        String version = Config.getInstance().getVersion();
        rows.add(new TextPairBean(PersonalProfileActivity.TYPE_INFO).setFirst(activity.getString(R.string.personal_about_version))
                .setSecond(version != null && version.matches("\\d+(\\.\\d+)*")
                        ? activity.formatVersion(new VersionInfo(version, Config.getInstance().getChannel(), "")) : version));
        return rows;
    }

    /**
     * The screen redraws its rows (h() would build them again and load the address anew).
     */
    private void applyProfiles(){
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().notifyDataSetChanged();
    }

    /**
     * The rows for the user's session (item, null when unknown); the address row waits for the
     * address.
     */
    public List<ErrorResponse> loadProfiles(FeedbackItem item){
        List<ErrorResponse> rows = queryProfiles(item);
        // These fixed indexes depend on the row order in queryProfiles; adding or moving rows
        // above the address row would make pendingProfile point at the wrong row.
        primaryProfile = rows.get(0);
        pendingProfile = rows.get(3);
        showPending();
        return rows;
    }

    /**
     * The address arrived (null: none saved).
     */
    public void showAddress(String address){
        // A null or empty address shows the not-set text. The refresh below runs even when no row
        // was updated.
        if (pendingProfile instanceof TextPairBean) {
            ((TextPairBean) pendingProfile).setSecond(TextUtils.isEmpty(address) ? activity.getString(R.string.personal_profile_not_set) : address);
        }
        // Needs the activity's recycler_view to have an adapter, or the refresh throws a
        // NullPointerException.
        RefreshCallback.create(this).run();
    }

    private void openPage(Class<?> page){
        // Every page opened from these rows uses the same request code, so the activity cannot
        // tell the results apart by code.
        activity.startActivityForResult(new Intent(activity, page), PersonalProfileActivity.REQUEST_EDIT);
    }

    // Entry points for the callbacks of this package.
    static void access$2600(ProfileLoader loader){
        // Reached from LoadCallback.run when the avatar row is tapped.
        loader.activity.onAvatarRowClick();
    }

    static void access$2700(ProfileLoader loader){
        // Reached from RefreshCallback.run after showAddress.
        loader.applyProfiles();
    }
}
