/*
 * Uploads liveness capture files to the identity service one at a time, keeping progress in a
 * params map that every step shares and changes. saveFileMap writes the file key list, uin and ts
 * into params, then builds a reactive chain. In that chain, uploadFiles sends the first key that
 * has no oid yet, checkUpload stores the returned file id under that key and reports the count,
 * and doNext either goes on to the next file or passes the response along. Later steps upload the
 * "result" entry, check the reply, store its oid and delete the local files.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.transfer.UserIdentityApi;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 活体检测用基类活动
 */

public abstract class AbstractLivingActivity extends BaseActivity {

    static {
        // native method bodies are registered at runtime
        fixHelper.fixfunc(new int[]{16616, 16617, 16618, 16619, 16620, 16621, 16622, 16623, 16624, 16625, 16626, 16627,
                16628, 16629, 16630, 16631, 16632, 16633});
    }

    /**
     * Subclasses supply only the four abstract hooks; saveFileMap starts the upload chain, whose
     * steps the carrier classes of this package hand on.
     */
    public AbstractLivingActivity() {
    }

    /**
     * onStepChanged's value when the upload failed.
     */
    protected static final int STEP_FAILED = -1;

    /**
     * Keys the chain puts in params beside the file keys: the uploaded parameter record's oid, the
     * file keys and who and when.
     */
    static final String KEY_RESULT = "result";
    static final String KEY_FILES = "files";
    static final String KEY_UIN = "uin";
    static final String KEY_TIME = "ts";

    /**
     * The first file not yet uploaded: its key has no oid in params yet. Null when all are.
     */
    private static String pendingKey(Map<String, File> files, HashMap<String, String> params) {
        // Keys are taken in the map's own iteration order. params also holds files, uin and ts, so
        // a file key equal to one of these counts as already uploaded.
        for (String key : files.keySet()) {
            if (!params.containsKey(key)) {
                return key;
            }
        }
        return null;
    }

    /**
     * This screen as the liveness screens' base, which the chain's carriers take.
     */
    private com.zenbedex.wm.controller.openaccount.liveness.BaseActivity host() {
        // The cast throws ClassCastException unless the concrete screen is also a liveness
        // BaseActivity.
        return (com.zenbedex.wm.controller.openaccount.liveness.BaseActivity) this;
    }

    /**
     * Example: with three files and one stored oid this returns 1, which is the step that
     * checkUpload reports.
     */
    private static int uploadedCount(Map<String, File> files, HashMap<String, String> params) {
        int count = 0;
        for (String key : files.keySet()) {
            if (params.containsKey(key)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Deletes every file in files, including any record put there under "result", then passes the
     * response on. The boolean that delete returns is ignored.
     */
    b.a.w finishStep(HashMap params, Map files, UploadResponse response) throws Exception {
        // all is on the server: the local images and video are not needed any more
        for (Object file : files.values()) {
            ((File) file).delete();
        }
        return b.a.s.a(response);
    }

    void saveResult(HashMap params, UploadResponse response) throws Exception {
        LogFacade.getLogger(0).verbose("liveness result stored as %s, files %s", params.get(KEY_RESULT), params.get(KEY_FILES));
        notifyResult(params, response);
    }

    /**
     * A code that StringUtil.isZeroString rejects, or a missing file id, becomes an ApiException
     * with the server's message and code, and the chain ends as an error.
     */
    b.a.w checkResult(HashMap params, Map files, UploadResponse response) throws Exception {
        if (!StringUtil.isZeroString(response.getCode()) || response.getFileId() == null) {
            return b.a.s.a(new ApiException(response.getMsg(), response.getCode()));
        }
        return b.a.s.a(response);
    }

    void handleUploadError(Throwable th) throws Exception {
        LogFacade.logError(th, "liveness upload failed");
        // STEP_FAILED is -1, so it cannot be mistaken for an uploaded-file count.
        onStepChanged(STEP_FAILED);
    }

    private void notifyResult(HashMap params, UploadResponse response) throws Exception {
        onCheckComplete();
    }

    private void putFileParams(Map<String, File> files, HashMap<String, String> params) {
        // Runs before any upload, so the JSON record that uploadParams writes carries the list.
        // Example: keys a and b give "a,b".
        params.put(KEY_FILES, String.join(",", files.keySet()));
    }

    b.a.w requestResult(HashMap params, Map files, UploadResponse response) throws Exception {
        Map<String, String> headers = buildHeaders();
        headers.put("name", KEY_RESULT);
        // Uploads the files' "result" entry, which uploadParams fills with the JSON record, then
        // checkResult vets the reply.
        return UserIdentityApi.uploadUserIdentity((File) files.get(KEY_RESULT), headers)
                .a(StepResultFunction.create(this, params, files));
    }

    /**
     * Only logs the message; it reports no step.
     */
    void handleStepError(Throwable th) throws Exception {
        LogFacade.getLogger(0).info("liveness upload step failed: %s", th.getMessage());
    }

    private void putExtraParams(Map<String, File> files, HashMap<String, String> params) {
        params.put(KEY_UIN, UserProfile.getInstance().getUin());
        // ts is in epoch milliseconds and also names the record file in uploadParams.
        params.put(KEY_TIME, String.valueOf(System.currentTimeMillis()));
    }

    b.a.w checkStep(HashMap params, Map files, UploadResponse response) throws Exception {
        // Storing the oid under "result" also puts "result" in params, so pendingKey will not
        // return it.
        params.put(KEY_RESULT, response.getFileId());
        return b.a.s.a(response);
    }

    b.a.w doNext(HashMap params, Map files, UploadResponse response) throws Exception {
        // When keys are still pending, the response goes to ImageMapFunction; once every key has
        // an oid, it passes on unchanged.
        if (pendingKey(files, params) == null) {
            return b.a.s.a(response);
        }
        return b.a.s.a(response).a(ImageMapFunction.create(host(), params, files));
    }

    b.a.w checkUpload(HashMap params, Map files, UploadResponse response) throws Exception {
        // Takes the same pending key that uploadFiles just sent, so this step must run before
        // doNext. Example: after the second of three files it reports 2.
        params.put(pendingKey(files, params), response.getFileId());
        onStepChanged(uploadedCount(files, params));
        return b.a.s.a(response);
    }

    b.a.w uploadFiles(HashMap params, Map files, UploadResponse response) throws Exception {
        String key = pendingKey(files, params);
        // With no pending key and a null response, nothing was uploaded at all (for example, an
        // empty files map passed through startUpload), and the chain gets an
        // IllegalStateException.
        if (key == null) {
            return response == null ? b.a.s.a(new IllegalStateException("no file to upload")) : b.a.s.a(response);
        }
        Map<String, String> headers = buildHeaders();
        headers.put("name", key);
        // Per-file pipeline: ResultMapFunction, then checkUpload, then doNext. Errors go to
        // handleStepError.
        return b.a.s.from(UserIdentityApi.uploadUserIdentityForResult((File) files.get(key), headers)
                .a(ResultMapFunction.create(host(), params, files))
                .a(UploadCompletionFunction.create(this, params, files))
                .a(NextStepFunction.create(this, params, files))
                .doOnError(ActivityConsumer.create(this)));
    }

    b.a.w uploadParams(HashMap params, Map files, UploadResponse response) throws Exception {
        onUploadComplete();
        // the parameters go up as a record of their own, beside the files they name
        File record = new File(getCacheDir(), "liveness_" + params.get(KEY_TIME) + ".json");
        try (FileOutputStream out = new FileOutputStream(record)) {
            out.write(JsonUtils.toJson(params).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return b.a.s.a(e);
        }
        // Adding the record makes files change, so the map passed to saveFileMap must be mutable.
        files.put(KEY_RESULT, record);
        return b.a.s.a(response);
    }

    private b.a.w startUpload(HashMap params, Map files, UploadResponse response) throws Exception {
        // Step 0 is reported before the first upload. The null response lets uploadFiles tell an
        // empty start apart from a finished loop.
        onStepChanged(0);
        return uploadFiles(params, files, response);
    }

    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        // A new map is built for each call because every caller adds its own name entry.
        headers.put("type", "liveness");
        return headers;
    }

    protected abstract void onUploadProgress(long current, long total, boolean done);

    protected void saveFileMap(Map<String, File> files,
                                      HashMap<String, String> params) {
        putFileParams(files, params);
        putExtraParams(files, params);
        try {
            // Order matters: checkStep must store the result oid before finishStep deletes the
            // files. The chain's outcome goes to UploadResultConsumer or ErrorResultConsumer.
            subscribeAll(b.a.s.from(startUpload(params, files, null))
                    .a(TokenMapFunction.create(host(), params, files))
                    .a(ResultFunction.create(this, params, files))
                    .a(StepCheckFunction.create(this, params, files))
                    .a(FinalResultFunction.create(this, params, files))
                    .a(UploadResultConsumer.create(this, params), ErrorResultConsumer.create(host())));
        } catch (Exception e) {
            // Only exceptions thrown while the chain is being built reach this catch.
            onStepChanged(STEP_FAILED);
        }
    }

    /**
     * Receives 0 at the start, the uploaded-file count after each file, or STEP_FAILED.
     */
    protected abstract void onStepChanged(int step);

    protected abstract void onUploadComplete();

    protected abstract void onCheckComplete();

}
