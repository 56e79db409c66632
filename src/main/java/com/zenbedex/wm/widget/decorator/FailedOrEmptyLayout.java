/*
 * Overlay for a list that shows one of three inflated child views (failed, empty or loading) and
 * hides itself otherwise. Each of refresh, hide, showEmpty, showFailed and showLoading first
 * cancels anything still queued on the main-thread Handler, so the latest request wins. refresh
 * and showFailed queue their state through that Handler, while the other three change the views at
 * once. Tapping the failed view shows loading and then runs the Action given to setReloadAction.
 */
package com.zenbedex.wm.widget.decorator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.base.callback.Action;

/**
 * LinearLayout that switches between the failed, empty and loading states (or hides). The Handler
 * posts the states that may be asked for from any thread.
 */
public class FailedOrEmptyLayout extends LinearLayout {
  /**
   * Cached after inflation; the loading view is instead looked up by id each time it is used.
   */
  private View failedView;
  private View emptyView;
  private Context context;
  private Handler handler;

  static {
    fixHelper.fixfunc(new int[]{17072, 17073, 17074, 17075, 17076, 17077, 17078, 17079, 17080, 17081, 17082, 17083,
            17084, 17085, 17086, 17087, 17088, 17089, 17090, 17091, 17092});
  }

  public FailedOrEmptyLayout(Context context) {
    this(context, null);
  }

  public FailedOrEmptyLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FailedOrEmptyLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    this.context = context;
    // Bound to the main looper, so posted states run on the UI thread whichever thread posts them.
    this.handler = new Handler(Looper.getMainLooper());
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    // attachToRoot true makes the layout's views children of this layout, so the findViewById
    // calls below find them.
    LayoutInflater.from(context).inflate(R.layout.widget_failed_or_empty_layout, this, true);
    failedView = findViewById(R.id.failed_view);
    emptyView = findViewById(R.id.empty_view);
    // nothing shows until a state is asked for
    setVisibility(GONE);
  }

  private void showView(View view) {
    view.setVisibility(VISIBLE);
  }

  private void performReload(Action reloadAction, Void aVoid) {
    // 重新加载: the loading state shows while the action runs
    applyLoading();
    // The action runs after loading is shown; if it reports failure through showFailed, that state
    // is queued and replaces loading.
    reloadAction.run();
  }

  static void accessApplyFailed(FailedOrEmptyLayout layout) {
    layout.applyFailed();
  }

  static void accessPerformReload(FailedOrEmptyLayout layout, Action reloadAction, Void aVoid) {
    layout.performReload(reloadAction, aVoid);
  }

  private void hideView(View view) {
    view.setVisibility(GONE);
  }

  static void accessApplyLoading(FailedOrEmptyLayout layout) {
    layout.applyLoading();
  }

  private void applyEmpty() {
    hideView(failedView);
    hideView(findViewById(R.id.loading_view));
    showView(emptyView);
    setVisibility(VISIBLE);
  }

  private void applyLoading() {
    hideView(failedView);
    hideView(emptyView);
    showView(findViewById(R.id.loading_view));
    setVisibility(VISIBLE);
  }

  private void applyFailed() {
    hideView(emptyView);
    hideView(findViewById(R.id.loading_view));
    showView(failedView);
    setVisibility(VISIBLE);
  }

  public FailedOrEmptyLayout setEmptyImage(int resid) {
    ImageView image = findViewById(R.id.empty_image);
    image.setImageResource(resid);
    return this;
  }

  public void refresh() {
    // the loading state, posted to the main thread, so it may be called from any thread
    handler.removeCallbacksAndMessages(null);
    handler.post(LayoutRefreshTask.of(this));
  }

  public void setState(int viewid, int visibility) {
    findViewById(viewid).setVisibility(visibility);
  }

  public void setText(int textViewid, String text) {
    TextView textView = findViewById(textViewid);
    textView.setText(text);
  }

  public <T extends View> T getChild(int viewid) {
    // The cast is unchecked: asking for the wrong view type fails with ClassCastException where
    // the result is used.
    return (T) findViewById(viewid);
  }

  public void hide() {
    // This also cancels a queued state, which would otherwise show the layout again after it was
    // hidden.
    handler.removeCallbacksAndMessages(null);
    hideView(failedView);
    hideView(emptyView);
    hideView(findViewById(R.id.loading_view));
    setVisibility(GONE);
  }

  public void showEmpty() {
    handler.removeCallbacksAndMessages(null);
    // This runs at once and changes views, so call it on the main thread.
    applyEmpty();
  }

  public void showFailed() {
    // posted to the main thread, so a failure may be reported from any thread
    handler.removeCallbacksAndMessages(null);
    handler.post(LayoutHideTask.of(this));
  }

  public void showLoading() {
    handler.removeCallbacksAndMessages(null);
    applyLoading();
  }

  public boolean isShowing() {
    return getVisibility() == VISIBLE;
  }

  public void setReloadAction(Action action) {
    // 点击失败页重新加载
    RxView.clicks(failedView).subscribe(ReloadAction.of(this, action));
  }
}
