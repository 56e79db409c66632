package com.zenbedex.wm.controller.personal;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import android.widget.Toast;
import android.content.Intent;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.yalantis.ucrop.UCropBaseActivity;

/**
 * Crop screen built on the uCrop base activity: the image of the intent is cropped on confirm,
 * and the result goes to the screen's crop callback or straight back to the caller.
 */
public class WMCropActivity extends UCropBaseActivity
{
    protected BottomListDialog cropOptions;

    protected TextView cancelView;

    protected CropResultCallback cropCallback;

    protected ImageView imageView;

    protected TextView titleView;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{17212, 17213, 17214, 17215, 17216, 17217, 17218, 17219, 17220, 17221, 17222, 17223,
                17224, 17225});
    }

    /**
     * Confirm: the image is cropped.
     */
    private void onConfirmClick(View view)
    {
        cropImage();
    }

    /**
     * Cancel: nothing is cropped.
     */
    private void onCancelClick(View view)
    {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void cropImage()
    {
        cropAndSaveImage();
    }

    /**
     * Done: the cropped image goes back to the caller.
     */
    private void returnCroppedImage()
    {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, (Uri) getIntent().getParcelableExtra(EXTRA_OUTPUT_URI)));
        finish();
    }

    /**
     * The image is cropped and saved: the screen's callback takes it on (and says when it is done),
     * or it goes straight back to the caller.
     */
    @Override
    public void a(Uri uri, int width, int height)
    {
        if (cropCallback != null) {
            cropCallback.onCropped(uri, WMCropAction.create(this), CropActionRunnable.create(this));
        } else {
            super.a(uri, width, height);
        }
    }

    /**
     * The image could not be read.
     */
    @Override
    public void a(Exception exception)
    {
        showToast(getString(R.string.personal_crop_read_failed));
        super.a(exception);
    }

    /**
     * The image could not be cropped or saved.
     */
    @Override
    public void a(Throwable throwable)
    {
        showToast(getString(R.string.personal_crop_failed));
        super.a(throwable);
    }

    /**
     * While the image is worked on, the title says so and the buttons rest.
     */
    @Override
    public void a(boolean value)
    {
        if (titleView != null) {
            titleView.setText(value ? R.string.personal_crop_working : R.string.personal_crop_title);
        }
        if (cancelView != null) {
            cancelView.setEnabled(!value);
        }
    }

    protected void showToast(String text)
    {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Finds the screen's views.
     */
    protected void findViews()
    {
        imageView = findViewById(R.id.iv_crop_image);
        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
    }

    /**
     * Cancel and confirm.
     */
    protected void setClickListeners()
    {
        cancelView.setOnClickListener(WMCropClickListenerOne.create(this));
        findViewById(R.id.tv_confirm).setOnClickListener(WMCropClickListenerTwo.create(this));
    }

    /**
     * Shows the image of EXTRA_INPUT_URI; confirm crops it into EXTRA_OUTPUT_URI.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wm_crop);
        setClickListeners();
        e();
        imageView.setImageURI((Uri) getIntent().getParcelableExtra(EXTRA_INPUT_URI));
    }

    @Override
    public void setContentView(int layoutResId)
    {
        super.setContentView(layoutResId);
        findViews();
    }

    /**
     * These forwarders let other classes in this package reach private methods; none of the
     * targets declares a checked exception, so no try blocks are needed.
     */
    static void access$2600(WMCropActivity activity)
    {
        activity.returnCroppedImage();
    }

    static void access$2700(WMCropActivity activity, View view)
    {
        activity.onCancelClick(view);
    }

    static void access$2800(WMCropActivity activity)
    {
        activity.cropImage();
    }

    static void access$2900(WMCropActivity activity, View view)
    {
        activity.onConfirmClick(view);
    }

    /**
     * Receives the cropped image uri along with two Action callbacks for the implementation to
     * pass on or run.
     */
    public static interface CropResultCallback
    {
        public abstract void onCropped(Uri uri, Action onSuccess, Action onFailure);
    }

    /**
     * Sets up the screen's crop callback; none here (the image goes straight back).
     */
    public void e()
    {
    }

    /**
     * The cropped image could not be taken on: the user may try again.
     */
    private void onCropRejected()
    {
        showToast(getString(R.string.personal_avatar_upload_failed));
    }

    static void access$3000(WMCropActivity activity)
    {
        activity.onCropRejected();
    }
}
