package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.applog.model.UploadResponse;

import java.io.File;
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
     * Subclasses supply only the four abstract hooks; every other method here is native, and all
     * but saveFileMap are private.
     */
    public AbstractLivingActivity() {
    }

    private native b.a.w finishStep(HashMap params, Map files, UploadResponse response) throws Exception;

    private native void saveResult(HashMap params, UploadResponse response) throws Exception;

    private native b.a.w checkResult(HashMap params, Map files, UploadResponse response) throws Exception;

    private native void handleUploadError(Throwable th) throws Exception;

    private native void notifyResult(HashMap params, UploadResponse response) throws Exception;

    private native void putFileParams(Map<String, File> files, HashMap<String, String> params);

    private native b.a.w requestResult(HashMap params, Map files, UploadResponse response) throws Exception;

    private native void handleStepError(Throwable th) throws Exception;

    private native void putExtraParams(Map<String, File> files, HashMap<String, String> params);

    private native b.a.w checkStep(HashMap params, Map files, UploadResponse response) throws Exception;

    private native b.a.w doNext(HashMap params, Map files, UploadResponse response) throws Exception;

    private native b.a.w checkUpload(HashMap params, Map files, UploadResponse response) throws Exception;

    private native b.a.w uploadFiles(HashMap params, Map files, UploadResponse response) throws Exception;

    private native b.a.w uploadParams(HashMap params, Map files, UploadResponse response) throws Exception;

    private native b.a.w startUpload(HashMap params, Map files, UploadResponse response) throws Exception;

    private native Map<String, String> buildHeaders();

    /**
     * Values arrive as passed; check total is above zero before dividing for a percentage, since
     * long division by zero throws ArithmeticException.
     */
    protected abstract void onUploadProgress(long current, long total, boolean done);

    /**
     * Protected, so subclasses can call it with their own file and parameter maps.
     */
    protected native void saveFileMap(Map<String, File> files,
                                      HashMap<String, String> params);

    /**
     * Subclasses should not assume which values step takes or in what order they arrive.
     */
    protected abstract void onStepChanged(int step);

    protected abstract void onUploadComplete();

    protected abstract void onCheckComplete();

}
