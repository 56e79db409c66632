package com.zenbedex.wm.controller.bridge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

// 用于展示h5页面
public class JockeyBridgeActivity extends BaseActivity {
  protected com.jockeyjs.a.a_2 jockey;
  protected WebView webView;
  protected String currentUrl;
  protected String title;
  protected String shareUrl;
  protected boolean loaded;
  protected boolean pageReady;
  protected List<String> pendingEvents;

  private FrameLayout container;
  private ProgressBar progressBar;
  protected FailedOrEmptyLayout errorLayout;

  /**
   * Static, so one callback is shared by every instance and outlives any single activity; passing
   * null clears it.
   */
  private static ReadyCallback readyCallback;
  private static HostCallback hostCallback;

  static {
    // Runs once, when the class is first initialised, before the first instance is built.
    fixHelper.fixfunc(new int[]{1508, 1509, 1510, 1511, 1512, 1513, 1514, 1515, 1516, 1517, 1518, 1519, 1520, 1521,
        1522, 1523, 1524, 1525, 1526, 1527, 1528, 1529, 1530, 1531, 1532, 1533, 1534, 1535, 1536, 1537});
  }

  /**
   * Replaces any callback set before; only the latest one is kept.
   */
  public static void setReadyCallback(ReadyCallback callback) {
    readyCallback = callback;
  }

  public static void setHostCallback(HostCallback callback) {
    hostCallback = callback;
  }

  public JockeyBridgeActivity() {
    super();
  }

  // 析构
  @Override
  protected native void onDestroy();

  // 重载方法
  @Override
  protected native int getContentLayoutId();

  @Override
  protected native void initContent();

  @Override
  protected native boolean shouldRefresh();

  @Override
  protected native void loadData();

  private native void initToolbar();

  private native void initContainer();

  private native void initProgressBar();

  private native void initListeners();

  private native void initWebSettings();

  private native void retryLoad();

  @Override
  public native void onBackPressed();

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  private native b.a.i.a_2<com.jockeyjs.support.b_2> createEventObservable(String event, boolean async);

  private native b.a.i.c_2<ChangePwdTrigger> doSendEvent(String event, Map payload);

  // 发出信号后结束
  private static void completeWithSignal(b.a.i.c_2 subject) {
    // The single shared ChangePwdTrigger.INSTANCE is passed, so no value is built per call; the
    // no-argument call always follows it.
    subject.a(ChangePwdTrigger.INSTANCE);
    subject.a();
  }

  // 触摸时获取焦点
  private static boolean requestFocusOnTouch(View view, MotionEvent event) {
    // ACTION_DOWN falls through into ACTION_UP on purpose; no break is needed because nothing
    // follows the case.
    switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_UP: {
        // Asking only when focus is missing avoids repeated requests on every touch.
        if(!view.hasFocus()) {
          view.requestFocus();
        }
      }
    }

    // Always false, so the event is reported as not consumed and normal handling still runs.
    return false;
  }

  private native boolean isJockeyUrl(String url);

  private native boolean handleUrlOverride(String url);

  public native b.a.i.a_2<com.jockeyjs.support.b_2> registerEvent(String event);

  public native b.a.i.a_2<com.jockeyjs.support.b_2> registerEvent(String event, boolean async);

  public native b.a.i.c_2<ChangePwdTrigger> sendEvent(String event, Map payload);

  protected native void setPendingEvents(List<String> events);

  public native void setState(boolean state, String title, String shareUrl);

  protected native void initJockey();

  protected native void loadPage();

  protected native void reloadPage();

  protected native void onPageReady();

  protected native void flushPendingEvents();

  protected native void showShare();

  protected native void closePage();

  /**
   * Static nested class with an explicit host field, so it reaches the activity only through this
   * reference, never through a hidden outer one.
   */
  private static class ChromeClient extends WebChromeClient {
    JockeyBridgeActivity host;

    static {
      fixHelper.fixfunc(new int[]{15463, 15464, 15465, 15466});
    }

    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    // 标签改变的回调
    @Override
    public native void onReceivedTitle(WebView view, String title);

    ChromeClient(JockeyBridgeActivity host) {
      super();

      this.host = host;
    }
  }

  /**
   * Static nested class for the same reason as ChromeClient: the activity is reachable only
   * through this host field.
   */
  private static class WebClient extends WebViewClient {
    JockeyBridgeActivity host;

    static {
      fixHelper.fixfunc(new int[]{15581, 15582, 15583, 15584, 15585, 15586});
    }

    // 重写方法
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    // 开始加载
    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);

    // 加载结束
    @Override
    public native void onPageFinished(WebView view, String url);

    // 加载失败
    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    WebClient(JockeyBridgeActivity host) {
      super();

      this.host = host;
    }
  }

  // 内部接口
  @FunctionalInterface
  public  interface ReadyCallback {
    void onReady();
  }

  // 内部接口
  @FunctionalInterface
  public  interface HostCallback {
    /**
     * Given only a weak reference, so the callback cannot keep the activity alive; get() may
     * return null once it is gone.
     */
    void onHostReady(WeakReference<JockeyBridgeActivity> host);
  }
}
