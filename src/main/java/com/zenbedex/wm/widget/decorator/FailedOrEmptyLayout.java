package com.zenbedex.wm.widget.decorator;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * LinearLayout that switches between the failed, empty and loading states. The state logic and the
 * Handler use are native.
 */
public class FailedOrEmptyLayout extends LinearLayout {
  private View failedView;
  private View emptyView;
  private Context context;
  private Handler handler;

  static {
    fixHelper.fixfunc(new int[]{17072, 17073, 17074, 17075, 17076, 17077, 17078, 17079, 17080, 17081, 17082, 17083,
            17084, 17085, 17086, 17087, 17088, 17089, 17090, 17091, 17092});
  }

  public FailedOrEmptyLayout(Context context) {
    // Every constructor funnels into the three-argument one, so init runs exactly once per
    // instance.
    this(context, null);
  }

  public FailedOrEmptyLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FailedOrEmptyLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // init runs after super, once the base view is fully constructed.
    init(context);
  }

  private native void init(Context context);

  private native void showView(View view);

  private native void performReload(Action reloadAction, Void aVoid);

  /**
   * Static bridges that give same-package helpers access to the private applyFailed, performReload
   * and applyLoading.
   */
  static void accessApplyFailed(FailedOrEmptyLayout layout) {
    layout.applyFailed();
  }

  static void accessPerformReload(FailedOrEmptyLayout layout, Action reloadAction, Void aVoid) {
    layout.performReload(reloadAction, aVoid);
  }

  private native void hideView(View view);

  static void accessApplyLoading(FailedOrEmptyLayout layout) {
    layout.applyLoading();
  }

  private native void applyEmpty();

  private native void applyLoading();

  private native void applyFailed();

  public native FailedOrEmptyLayout setEmptyImage(int resid);

  public native void refresh();

  public native void setState(int viewid, int visibility);

  public native void setText(int textViewid, String text);

  /**
   * The cast to T is unchecked. If the caller's T does not match the real view type, a
   * ClassCastException is thrown where the result is assigned.
   */
  public native <T extends View> T getChild(int viewid);

  public native void hide();

  public native void showEmpty();

  public native void showFailed();

  public native void showLoading();

  public native boolean isShowing();

  public native void setReloadAction(Action action);
}
