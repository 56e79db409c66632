package com.zenbedex.wm.controller.personal.list.profile;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.controller.personal.PersonalProfileActivity;

import java.util.List;

/**
 * 个人信息装载器。
 */
public class ProfileLoader {

    /**
     * Held strongly, so the activity stays reachable for as long as this loader is.
     */
    private PersonalProfileActivity activity;
    private ErrorResponse pendingProfile;
    private ErrorResponse primaryProfile;

    static {
        fixHelper.fixfunc(new int[]{900, 901, 902, 903, 904});
    }

    /**
     * Only the activity is set here; both profile fields start null.
     */
    public ProfileLoader(PersonalProfileActivity activity){
        this.activity = activity;
    }

    private native void showPending();

    private native List<ErrorResponse> queryProfiles(FeedbackItem item);

    private native void applyProfiles();

    public native List<ErrorResponse> loadProfiles(FeedbackItem item);
}
