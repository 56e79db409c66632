/*
 * The welcome screen: a guide ViewPager with a dot indicator, arrows that step through it, a skip
 * link and a start-investing button that lead to MainActivity, and a strip of start banners from
 * the CMS API. Clicks arrive through RxView.clicks streams wired to small action classes, which
 * call back into the package-private on… methods. Every way out goes through enterMain, which
 * stores the skipWelcome flag before starting the main screen and finishing this one.
 */
package com.zenbedex.wm.controller.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.api.response.ColoredProduct;
import com.zenbedex.wm.api.response.ProductListResponse;
import com.zenbedex.wm.widget.loopview.LoopView;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.List;

public class LaunchPageActivity extends BaseActivity{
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
    protected int getContentLayoutId() {
        return R.layout.activity_launch_page;
    }

    @Override
    protected void initContent() {
        initPager();
        // Each arrow or button gets its own action object, and each click arrives with a Void
        // value.
        RxView.clicks(mIvLeft).subscribe(LaunchClickAction1.create(this));
        RxView.clicks(mIvRight).subscribe(LaunchClickAction2.create(this));
        RxView.clicks(findViewById(R.id.tv_confirm)).subscribe(LaunchClickAction3.create(this));
        RxView.clicks(mBtnStartInvest).subscribe(LaunchClickAction4.create(this));
    }

    /**
     * One start banner: the product's name, its coloured title and note; a tap opens it.
     */
    private View buildPageView(ColoredProduct product) {
        // Inflated against the loop view for its layout params but not attached here.
        View view = LayoutInflater.from(this).inflate(R.layout.item_launch_product, mLoopView, false);
        ((TextView) view.findViewById(R.id.tv_fund_name)).setText(product.getName());
        ((TextView) view.findViewById(R.id.tv_title)).setText(product.getColorTitle());
        ((TextView) view.findViewById(R.id.tv_desc_1)).setText(product.getAddition());
        // The product is captured per banner, so a tap reports the product that banner was built
        // from.
        RxView.clicks(view).subscribe(LaunchResultAction.create(this, product));
        return view;
    }

    /**
     * Moves the guide to page, kept within the first and the last page.
     */
    private void switchToPage(int page) {
        // With no adapter, or an empty one, there is no page to move to.
        int count = mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // Clamped: with 4 pages, the left arrow on page 0 asks for -1 and stays on 0; the right
        // arrow on page 3 asks for 4 and stays on 3.
        mViewPager.setCurrentItem(Math.max(0, Math.min(page, count - 1)), true);
    }
    /**
     * A Void parameter carries no data, since null is its only possible value. Only the call
     * itself matters.
     */
    // The left arrow: one guide page back.
    void onSkipClicked(Void ignored) {
        switchToPage(mViewPager.getCurrentItem() - 1);
    }

    // The right arrow: the next guide page.
    void onNextClicked(Void ignored) {
        switchToPage(mViewPager.getCurrentItem() + 1);
    }

    // "Skip": straight to the main screen.
    void onConfirm(Void ignored) {
        enterMain(MainActivity.getStartIntent(this));
    }

    /**
     * The start-investing button: the main screen opened on its fund tab.
     */
    void onStartInvestClicked(Void ignored) {
        enterMain(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.FUND));
    }

    // A start banner: the main screen on the fund tab, where the product is listed.
    void onProductClicked(ColoredProduct product, Void ignored) {
        LogFacade.getLogger(0).d("launch product clicked: %s", product.getProductId());
        enterMain(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.FUND));
    }

    /**
     * Leaving the guide once is enough: later starts go straight to the main screen.
     */
    private void enterMain(Intent intent) {
        // This is the same key name SplashActivity checks when choosing between this guide and the
        // main screen.
        PreferenceUtil.putDefaultBoolean("skipWelcome", true);
        startActivity(intent);
        finish();
    }
    /**
     * Called with each banner response. A code that StringUtil.isZeroString rejects, or a null or
     * empty list, leaves the strip hidden. Otherwise one view per product is built in list order
     * and handed to the loop view before it is shown.
     */
    void handleResult(ProductListResponse response) throws Exception {
        List<ColoredProduct> products = response.getData();
        if (!StringUtil.isZeroString(response.getCode()) || products == null || products.isEmpty()) {
            mLoopView.setVisibility(View.GONE);
            return;
        }
        List<View> views = new ArrayList<>();
        for (ColoredProduct product : products) {
            views.add(buildPageView(product));
        }
        mLoopView.setViews(views);
        onPageReady();
    }

    // The banners are in: show them, turning on their own.
    private void onPageReady() {
        mLoopView.setVisibility(View.VISIBLE);
        mLoopView.setAutoScroll(true);
    }

    private void initPager() {
        // The guide pages and adapter must exist before the indicator is built, because build
        // counts the adapter's pages to make one dot each.
        new GuidePager(this, mViewPager).start();
        // Sizes are dimension resources in pixels. The same padding value goes to setStrokeWidth
        // and setSpacing, which become the side margins of normal and selected dots.
        new PageIndicator(this, mViewPager, mLlContainer)
                .setStartRadius(getResources().getDimension(R.dimen.launch_indicator_width))
                .setEndRadius(getResources().getDimension(R.dimen.launch_indicator_selected_width))
                .setStartColor(ContextCompat.getColor(this, R.color.launch_indicator_normal))
                .setEndColor(ContextCompat.getColor(this, R.color.launch_indicator_selected))
                .setStrokeWidth(getResources().getDimension(R.dimen.launch_indicator_padding))
                .setSpacing(getResources().getDimension(R.dimen.launch_indicator_padding))
                .build();
        // Hidden until the start banners arrive.
        mLoopView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner request is made once per creation. LaunchErrorAction receives each response
        // for handleResult, and NoopConsumer receives values cast to Throwable for logging.
        subscribeAll(ApiClient.getCacheService().getCmsApi().getStartBanners()
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(LaunchErrorAction.create(this), NoopConsumer.getInstance()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-scroll is turned back on only when the banners are already showing; before a good
        // response the strip stays hidden and idle.
        if (mLoopView.getVisibility() == View.VISIBLE) {
            mLoopView.setAutoScroll(true);
        }
    }

}
