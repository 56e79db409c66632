/*
 * Fills the camera activity's six view fields from its layout and clears them again. The
 * constructor looks each view up by id in source and stores it in the matching field of target.
 * unbind sets the same six fields and the stored target to null, so views aren't held after
 * unbinding.
 */
package com.zenbedex.wm.controller.feature.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.feature.camera.widget.CameraMaskView;

public class CustomCameraActivity_ViewBinding<T extends CustomCameraActivity> implements Unbinder {

    static {
        fixHelper.fixfunc(new int[]{3991, 1});
    }

    protected T target;

    /**
     * Binds the camera screen's views.
     */
    public CustomCameraActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when source lacks the id or the view is not of the given
        // class. The quoted field name goes into that error's message.
        target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'mMaskView'", CameraMaskView.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
        target.mBtnTakePicture = Utils.findRequiredViewAsType(source, R.id.btn_take_picture, "field 'mBtnTakePicture'", ImageView.class);
        target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a later unbind call fails at the check above.
        this.target = null;

        target.mMaskView = null;
        target.mSurfaceView = null;
        target.mBtnTakePicture = null;
        target.mBtnClose = null;
        target.mProgressBar = null;
        target.mTvHint = null;
    }
}
