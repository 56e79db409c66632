package com.zenbedex.wm.controller.launch;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.response.ColoredProduct;
import com.zenbedex.wm.api.response.ProductListResponse;
import com.zenbedex.wm.widget.loopview.LoopView;

public class LaunchPageActivity extends BaseActivity{
    /**
     * These bound fields must not be private, because ButterKnife assigns them directly from
     * outside the class.
     */
    @BindView(R.id.linear_layout_container)
    LinearLayout mLlContainer;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.image_view_left)
    ImageView mIvLeft;
    @BindView(R.id.image_view_right)
    ImageView mIvRight;
    @BindView(R.id.button_start_invest)
    View mBtnStartInvest;
    @BindView(R.id.loop_view)
    LoopView mLoopView;

    static {
        fixHelper.fixfunc(new int[]{4993, 4994, 4995, 4996, 4997, 4998, 4999, 5000, 5001, 5002, 5003, 5004, 5005, 5006,
                5007});
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();
    private native View buildPageView(ColoredProduct product);
    private native void switchToPage(int page);
    /**
     * A Void parameter carries no data, since null is its only possible value. Only the call
     * itself matters.
     */
    private native void onSkipClicked(Void ignored);
    private native void onNextClicked(Void ignored);
    private native void onConfirm(Void ignored);
    private native void onStartInvestClicked(Void ignored);
    private native void onProductClicked(ColoredProduct product, Void ignored);
    /**
     * Declared to throw, so a failure while handling the product list reaches the caller instead
     * of being absorbed here.
     */
    private native void handleResult(ProductListResponse response) throws Exception;
    private native void onPageReady();
    private native void initPager();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

}
