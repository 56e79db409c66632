package com.zenbedex.wm.controller.personal;

import android.net.Uri;
import android.os.Bundle;

import b.a.s;
import b.a.w;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.util.StringUtils;
import com.zenbedex.wm.account.api.UserProfileApi;
import com.zenbedex.wm.controller.personal.profile.AvatarUploader;
import com.zenbedex.wm.account.request.EmptyResponse;
import com.zenbedex.wm.account.request.QueryRequest;
import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * 系统照片截取页
 */
public class AvatarCropActivity extends WMCropActivity {

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{10679, 10680, 10681, 10682, 10683, 10684, 10685});
    }

    public AvatarCropActivity() {
    }

    /**
     * Bridges to the static helpers below. Their checked exceptions leave through rethrow$
     * unchanged.
     */
    static w access$2600(EmptyResponse emptyResponse) {
        try {
            return resolveAvatarState(emptyResponse);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static w access$2700(String nickName) {
        try {
            return submitProfileName(nickName);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static String access$2800(Uri uri) {
        try {
            return resolveAvatarName(uri);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The avatar is cropped: it is uploaded and set on the profile; the outcome runs one of the
     * actions.
     */
    private void uploadAvatar(final Uri uri, final Action successAction, final Action errorAction) {
        a(true);
        disposable = uploadAndSetAvatar(uri).a(AvatarCropCompletionConsumer.create(this, successAction, errorAction),
                AvatarCropErrorConsumer.create(this, errorAction));
    }

    /**
     * The upload ended: the first action when the avatar was kept, else the second.
     */
    private void onUploadDone(final Action action, final Action action2, final Boolean aBoolean) throws Exception {
        a(false);
        if (Boolean.TRUE.equals(aBoolean)) {
            action.run();
        } else {
            action2.run();
        }
    }

    private void onUploadError(final Action action, final Throwable t) throws Exception {
        a(false);
        LogFacade.logError(t, "avatar upload");
        action.run();
    }

    static void access$2900(AvatarCropActivity activity, Uri uri, Action successAction,
            Action errorAction) {
        activity.uploadAvatar(uri, successAction, errorAction);
    }

    static void access$3000(AvatarCropActivity activity, Action action, Action action2,
            Boolean aBoolean) {
        try {
            activity.onUploadDone(action, action2, aBoolean);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3100(AvatarCropActivity activity, Action action, Throwable t) {
        try {
            activity.onUploadError(action, t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Uploads the image, sets it as the profile's avatar and keeps it here; true when all went well.
     */
    private s<Boolean> uploadAndSetAvatar(final Uri uri) {
        return s.b(UriLoadCallable.create(uri)).b(b.a.h.a_2.b())
                .a(ValueMapper.getInstance())
                .a(ResultMapper.getInstance())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * AvatarUploader.commitAvatar() runs only when the response code passes isZeroString. Any
     * other code yields false without calling it. A null response throws before either branch.
     */
    private static w resolveAvatarState(final EmptyResponse emptyResponse) throws Exception {
        if (StringUtils.isZeroString(emptyResponse.getCode())) {
            return s.a(AvatarUploader.commitAvatar());
        }
        return s.a(false);
    }

    /**
     * The avatar's address is sent as the profile's avatar_url.
     */
    private static w submitProfileName(final String nickName) throws Exception {
        return UserProfileApi.updateUserProfile(new QueryRequest().addQueryName("avatar_url").addQueryValue(nickName));
    }

    /**
     * Uploads the cropped image at the uri and gives the address it is stored at. The URI is
     * logged before anything else, so a null uri throws NullPointerException here.
     */
    private static String resolveAvatarName(final Uri uri) throws Exception {
        LogFacade.info(uri.toString());
        return AvatarUploader.uploadAvatarFile(uri);
    }

    /**
     * The cropped avatar is taken on by this screen (AvatarCropCallback).
     */
    @Override
    public void e() {
        cropCallback = AvatarCropCallback.create(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private b.a.b.b_2 disposable;

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
