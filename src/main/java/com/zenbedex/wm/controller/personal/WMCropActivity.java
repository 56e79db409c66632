package com.zenbedex.wm.controller.personal;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.yalantis.ucrop.UCropBaseActivity;

/**
 * Crop screen built on the uCrop base activity, with native overrides for the crop result and its
 * error callbacks.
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

    private native void a(View view);

    private native void b(View view);

    private native void i();

    private native void j();

    @Override
    public native void a(Uri uri, int width, int height);

    @Override
    public native void a(Exception exception);

    @Override
    public native void a(Throwable throwable);

    @Override
    public native void a(boolean value);

    protected native void b(String text);

    protected native void f();

    protected native void g();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setContentView(int layoutResId);

    /**
     * These forwarders let other classes in this package reach private methods; none of the
     * targets declares a checked exception, so no try blocks are needed.
     */
    static void access$2600(WMCropActivity activity)
    {
        activity.j();
    }

    static void access$2700(WMCropActivity activity, View view)
    {
        activity.b(view);
    }

    static void access$2800(WMCropActivity activity)
    {
        activity.i();
    }

    static void access$2900(WMCropActivity activity, View view)
    {
        activity.a(view);
    }

    /**
     * Receives the cropped image uri along with two Action callbacks for the implementation to
     * pass on or run.
     */
    public static interface CropResultCallback
    {
        public abstract void onCropped(Uri uri, Action onSuccess, Action onFailure);
    }
}
