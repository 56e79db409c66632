/*
 * Connects LivingActivity's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each view by id and class and stores it on the target; unbind
 * clears the same ten fields and drops the target.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class LivingActivity_ViewBinding<T extends LivingActivity> implements Unbinder {
    protected T target;

    /**
     * Binds the host's views from the source; unbind later works on this same target.
     */
    public LivingActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when source lacks the id or the view is not of the
        // requested class, and it names the quoted field in that error. A layout that loses a view
        // therefore fails here, at bind time, rather than later through a null field.
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", android.widget.ImageView.class);
        target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.texture_camera_preview, "field 'mCameraPreview'", android.view.TextureView.class);
        target.mHeadContour = Utils.findRequiredViewAsType(source, R.id.iv_head_contour, "field 'mHeadContour'", android.widget.ImageView.class);
        target.mLLUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'mLLUpload'", android.widget.LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", android.widget.ProgressBar.class);
        target.mVoiceHint = Utils.findRequiredViewAsType(source, R.id.tv_voice_hint, "field 'mVoiceHint'", android.widget.TextView.class);
        target.mDetectionName = Utils.findRequiredViewAsType(source, R.id.tv_Detection_name, "field 'mDetectionName'", android.widget.TextView.class);
        target.mHintText = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintText'", android.widget.TextView.class);
        target.mUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_upload_hint, "field 'mUploadHint'", android.widget.TextView.class);
        target.mTimeoutText = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'mTimeoutText'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mIvClose = null;
        target.mCameraPreview = null;
        target.mHeadContour = null;
        target.mLLUpload = null;
        target.mProgressBar = null;
        target.mVoiceHint = null;
        target.mDetectionName = null;
        target.mHintText = null;
        target.mUploadHint = null;
        target.mTimeoutText = null;
        // After this the binding no longer holds the activity, and any later unbind is refused.
        this.target = null;
    }

    static {
        fixHelper.fixfunc(new int[]{11830, 1});
    }
}
