/*
 * Narrows AbstractLivingActivity to simpler hooks: getLayoutId supplies the content layout, and
 * content setup runs initView, initData and initListener in that order. Step changes reach
 * onStatusChanged unchanged. Upload completion arrives there as STATUS_UPLOADED, and check
 * completion as STATUS_CHECKED.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

/**
 * 活体检测页面的基类：在 AbstractLivingActivity 的上传流程之上，给页面留下布局、视图、数据、监听和状态这几个钩子。
 */
public abstract class BaseActivity extends AbstractLivingActivity {

    /**
     * onStatusChanged 收到的状态：上传中的步骤之外，上传完成与核验完成。
     */
    public static final int STATUS_UPLOADED = 100;
    public static final int STATUS_CHECKED = 101;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void onStatusChanged(int status);

    @Override
    protected int getContentLayoutId() {
        return getLayoutId();
    }

    @Override
    protected void initContent() {
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onStepChanged(int step) {
        onStatusChanged(step);
    }

    @Override
    protected void onUploadComplete() {
        onStatusChanged(STATUS_UPLOADED);
    }

    @Override
    protected void onCheckComplete() {
        onStatusChanged(STATUS_CHECKED);
    }
}
