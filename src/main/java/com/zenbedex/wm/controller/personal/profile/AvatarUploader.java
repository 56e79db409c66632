/*
 * Handles the user's avatar: it sets the local file paths, uploads a picked image, copies a
 * temporary image into place, shows the image in an ImageView and adds one step to the
 * account-status chain. Both local files live in the "avatar" folder under the app's files dir, as
 * AVATAR_TEMP.jpg and AVATAR.jpg; commitAvatar copies the first over the second, so the temporary
 * file has to be written first. loadAvatar decodes AVATAR.jpg through AvatarCleanupCallable and
 * shows it through AvatarImageConsumer. The access$ methods are the entry points for those helpers
 * and rethrow every failure without declaring it.
 */
package com.zenbedex.wm.controller.personal.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.net.Uri;

import b.a.s;
import b.a.w;

import com.zenbedex.base.LoadResult;
import com.zenbedex.base.util.FileUtils;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.AccountStatusResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.wrapper.util.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AvatarUploader {
    /**
     * The data first goes through AvatarSaveFunction only when StringUtil.isZeroString accepts the
     * avatar url and data is present; either way the chain ends by delivering this same response.
     */
    public static s<AccountStatusResponse> uploadAvatar(AccountStatusResponse response) {
        UserProfile profile = UserProfile.getInstance();
        if (StringUtil.isZeroString(response.getAvatarUrl()) && response.getData() != null) {
            return s.a(response.getData()).a(AvatarSaveFunction.create(profile, response));
        }

        return s.a(response);
    }

    private static String resolveAvatarUrl(String rawUrl) {
        return null;
    }

    public static void loadAvatar(final ImageView imageView, String avatarUrl, final int placeholderRes) {
        // A non-blank url only decides whether a load happens; the image itself is always decoded
        // from the local AVATAR.jpg.
        if (StringUtil.isNotBlank(avatarUrl)) {
            s.b(AvatarCleanupCallable.getInstance()).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a()).a(
                    AvatarImageConsumer.create(imageView, placeholderRes),
                    ErrorLogConsumer.getInstance());
        } else {
            imageView.setImageResource(placeholderRes);
        }
    }

    public static boolean commitAvatar() {

        // Stays false if the copy throws; the IOException is logged and not rethrown, so callers
        // learn of a failure only from the return value.
        boolean isSuccess = false;
        String tmpAvatarPath = getTempAvatarPath();
        File tmpAvatarFile = new File(tmpAvatarPath);
        try {
            File avatarFile = new File(getAvatarPath());
            FileUtils.copyFile(tmpAvatarFile, avatarFile);
            isSuccess = true;
        } catch (IOException ioe) {
            LogFacade.logError(ioe, "");
        }

        return isSuccess;
    }

    private static w syncAccount(UserProfile manager, AccountStatusResponse res, AccountStatusResponse.AccountStatusData data) throws Exception {
        String newRiskLevel = data.getNickName();
        String oldRiskLevel = UserProfile.getInstance().getRiskLevel();
        // equals is called on the stored value, so that value must not be null; a null
        // newRiskLevel counts as a change.
        if (!oldRiskLevel.equals(newRiskLevel)) {
            String avatarPath = resolveAvatarUrl(newRiskLevel);
            if (avatarPath != null) {
                manager.setRiskLevel(newRiskLevel);
            }
        }
        return s.a(res);
    }

    public static String getAvatarPath() {
        // mkdir creates only this last folder and its result is ignored, so a failure shows up
        // only later, when the file is read or written.
        File accountAvatarDir = new File(WMApplication.getAppContext().getFilesDir() + File.separator + "avatar");
        if (!accountAvatarDir.exists()) {
            accountAvatarDir.mkdir();
        }
        File avatarFile = new File(accountAvatarDir, "AVATAR.jpg");
        return avatarFile.getAbsolutePath();
    }

    public static String getTempAvatarPath() {
        File accountAvatarDir = new File(WMApplication.getAppContext().getFilesDir() + File.separator + "avatar");
        if (!accountAvatarDir.exists()) {
            accountAvatarDir.mkdir();
        }
        File avatarFile = new File(accountAvatarDir, "AVATAR_TEMP.jpg");
        return avatarFile.getAbsolutePath();
    }

    private static void showAvatarResult(ImageView imageView, int placeholderRes, LoadResult result) throws Exception {
        if (result.isPresent()) {
            imageView.setImageBitmap((Bitmap) result.get());
        } else {
            imageView.setImageResource(placeholderRes);
        }
    }

    private static LoadResult decodeAvatar() throws Exception {
        // BitmapFactory.decodeFile returns null instead of throwing when the file is missing or
        // can't be decoded; LoadResult.of wraps whatever it returns.
        return LoadResult.of(BitmapFactory.decodeFile(getAvatarPath()));
    }

    /**
     * Uploads the image at the uri (a file) as the user's avatar and returns the address it is
     * stored at. Blocks: call it away from the main thread.
     */
    public static String uploadAvatarFile(Uri uri) throws Exception {
        // Only the uri's path is used, so it must point at a local file; the file name is sent as
        // the "name" query value.
        File file = new File(uri.getPath());
        Map<String, String> query = new HashMap<>();
        query.put("name", file.getName());
        UploadResponse response = ApiClient.getUploadClient().getService().uploadUserFile(file, query).blockingGet();
        // Success needs a code that StringUtil.isZeroString accepts and a non-null file id;
        // anything else throws ApiException with the response's message and code.
        if (!StringUtil.isZeroString(response.getCode()) || response.getFileId() == null) {
            throw new ApiException(response.getMsg(), response.getCode());
        }
        // The result joins the platform's base with /v1/oss/files/ and the id; for example, id 42
        // gives .../v1/oss/files/42.
        return UrlUtils.resolveUrl(AppDataStore.getInstance().getPlatform(), "/v1/oss/files/" + response.getFileId());
    }

    // Entry points for the callables and consumers of this package.
    static LoadResult access$2600() {
        try {
            return decodeAvatar();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2700(ImageView imageView, int placeholderRes, LoadResult result) {
        try {
            showAvatarResult(imageView, placeholderRes, result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static w access$2800(UserProfile manager, AccountStatusResponse res, AccountStatusResponse.AccountStatusData data) {
        try {
            return syncAccount(manager, res, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged and the declared return is never reached.
        throw (T) thrown;
    }
}
