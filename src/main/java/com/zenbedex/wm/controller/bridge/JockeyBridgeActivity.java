/*
 * Hosts a WebView that loads the URL from the web.url intent extra and exchanges named events with
 * the page through a jockey instance. initContent builds its parts in order: toolbar title, a
 * container holding a WebView created in code, progress bar, web settings, jockey, then listeners.
 * initContainer must come first because the later steps use webView and errorLayout. WebClient and
 * ChromeClient write progress, the current URL and the ready state back into the activity's
 * fields. Events queued with setPendingEvents go out once a page finishes loading, and two static
 * callbacks report when a host is created and when a page is ready.
 */
package com.zenbedex.wm.controller.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 用于展示h5页面
public class JockeyBridgeActivity extends BaseActivity {
  /**
   * Created by initJockey; registerEvent, sendEvent and handleUrlOverride all dereference it, so
   * none of them may run before that.
   */
  protected com.jockeyjs.a.a_2 jockey;
  protected WebView webView;
  /**
   * Filled from the web.url extra on first load and then overwritten by onPageStarted on every
   * navigation, so reloadPage and showShare use the page being loaded rather than the first one.
   */
  protected String currentUrl;
  /**
   * Comes from the web.title extra or from setState. While it stays null, ChromeClient copies the
   * page's own title into the toolbar.
   */
  protected String title;
  protected String shareUrl;
  /**
   * Becomes true in onPageFinished; reloadPage and a load error reset it to false.
   */
  protected boolean loaded;
  /**
   * True from onPageFinished until the next onPageStarted or reloadPage. setPendingEvents sends at
   * once only while it holds.
   */
  protected boolean pageReady;
  /**
   * Event names to send with empty payloads once the page is ready. flushPendingEvents sends them
   * and resets the list to null, so a given list is sent once.
   */
  protected List<String> pendingEvents;

  private FrameLayout container;
  private ProgressBar progressBar;
  /**
   * Shown when loading fails or no URL exists; shouldRefresh reads whether it is showing.
   */
  protected FailedOrEmptyLayout errorLayout;

  /**
   * Static, so a single callback serves every instance and stays set until replaced; onPageReady
   * of any instance invokes it.
   */
  private static ReadyCallback readyCallback;
  /**
   * Static; onCreate of each instance notifies it with a WeakReference to that instance.
   */
  private static HostCallback hostCallback;

  static {
    fixHelper.fixfunc(new int[]{1508, 1509, 1510, 1511, 1512, 1513, 1514, 1515, 1516, 1517, 1518, 1519, 1520, 1521,
        1522, 1523, 1524, 1525, 1526, 1527, 1528, 1529, 1530, 1531, 1532, 1533, 1534, 1535, 1536, 1537});
  }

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
  protected void onDestroy() {
    // container is assigned in the same step that creates webView, so it is non-null whenever
    // webView is. Removing the view before destroy detaches it from the layout first.
    if (webView != null) {
      container.removeView(webView);
      webView.destroy();
    }
    super.onDestroy();
  }

  // 重载方法
  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_jockey_bridge;
  }

  @Override
  protected void initContent() {
    initToolbar();
    initContainer();
    initProgressBar();
    initWebSettings();
    initJockey();
    initListeners();
  }

  @Override
  protected boolean shouldRefresh() {
    // 回到页面时，加载失败过的页面重新加载
    return errorLayout != null && errorLayout.isShowing();
  }

  @Override
  protected void loadData() {
    loadPage();
  }

  private void initToolbar() {
    // A null extra leaves the toolbar text untouched, which lets ChromeClient fill it in later
    // from the page.
    title = getIntent().getStringExtra("web.title");
    if (titleText != null && title != null) {
      titleText.setText(title);
    }
  }

  private void initContainer() {
    container = findViewById(R.id.frame_container);
    errorLayout = findViewById(R.id.failed_or_empty_layout);
    // Inserting at index 0 places the WebView beneath any children the layout already declares in
    // that frame, in drawing order.
    webView = new WebView(this);
    container.addView(webView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
  }

  private void initProgressBar() {
    progressBar = findViewById(R.id.progress_bar);
    // ChromeClient reports progress from 0 to 100, which matches this maximum.
    progressBar.setMax(100);
  }

  private void initListeners() {
    // The listener only requests focus and never consumes the touch, so the WebView still handles
    // every touch itself.
    webView.setOnTouchListener(JockeyBridgeActivity::requestFocusOnTouch);
    errorLayout.setReloadAction(HostReadyRunnable.create(this));
    if (moreImage != null) {
      moreImage.setOnClickListener(v -> showShare());
    }
  }

  private void initWebSettings() {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    webView.setWebViewClient(new WebClient(this));
    webView.setWebChromeClient(new ChromeClient(this));
  }

  void retryLoad() {
    errorLayout.hide();
    reloadPage();
  }

  @Override
  public void onBackPressed() {
    // Back walks the WebView history first. closePage finishes the activity only when no history
    // is left.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      closePage();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (hostCallback != null) {
      // A WeakReference does not by itself keep this activity from being garbage-collected.
      hostCallback.onHostReady(new WeakReference<>(this));
    }
  }

  private b.a.i.a_2<com.jockeyjs.support.b_2> createEventObservable(String event, boolean async) {
    // 页面发来的每个事件都作为一个请求交给订阅者，订阅者经请求回复页面
    b.a.i.a_2<com.jockeyjs.support.b_2> subject = b.a.i.a_2.i();
    // async selects JockeyBridgeAsyncHandler instead of JockeyBridgeSyncHandler. Both wrap the
    // event data and the reply callback in a com.jockeyjs.support.b_2 and emit it into the subject
    // returned here.
    jockey.on(event, async ? new JockeyBridgeAsyncHandler(this, subject) : new JockeyBridgeSyncHandler(this, subject));
    return subject;
  }

  /**
   * Returns a fresh subject that receives ChangePwdTrigger.INSTANCE and then completes once jockey
   * invokes the callback passed to send.
   */
  private b.a.i.c_2<ChangePwdTrigger> doSendEvent(String event, Map payload) {
    b.a.i.c_2<ChangePwdTrigger> subject = b.a.i.b_2.i();
    jockey.send(event, webView, payload, () -> completeWithSignal(subject));
    return subject;
  }

  // 发出信号后结束
  private static void completeWithSignal(b.a.i.c_2 subject) {
    subject.a(ChangePwdTrigger.INSTANCE);
    subject.a();
  }

  // 触摸时获取焦点
  private static boolean requestFocusOnTouch(View view, MotionEvent event) {
    // Only ACTION_DOWN and ACTION_UP act; moves and other actions fall through with no effect.
    switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_UP: {
        if(!view.hasFocus()) {
          view.requestFocus();
        }
      }
    }

    return false;
  }

  private boolean isJockeyUrl(String url) {
    // A null URL counts as not a bridge URL.
    return url != null && url.startsWith("jockey://");
  }

  boolean handleUrlOverride(String url) {
    if (isJockeyUrl(url)) {
      return jockey.handleUrl(webView, url);
    }
    if (url.startsWith("http://") || url.startsWith("https://")) {
      return false;
    }
    // tel:、mailto: 等交给系统
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (ActivityNotFoundException e) {
      LogFacade.getLogger(0).e("no activity for %s", url);
    }
    return true;
  }

  public b.a.i.a_2<com.jockeyjs.support.b_2> registerEvent(String event) {
    // The one-argument form registers a synchronous handler.
    return registerEvent(event, false);
  }

  public b.a.i.a_2<com.jockeyjs.support.b_2> registerEvent(String event, boolean async) {
    return createEventObservable(event, async);
  }

  public b.a.i.c_2<ChangePwdTrigger> sendEvent(String event, Map payload) {
    // A null payload becomes an empty HashMap, so send never gets null from this path.
    return doSendEvent(event, payload == null ? new HashMap() : payload);
  }

  protected void setPendingEvents(List<String> events) {
    pendingEvents = events;
    // If the page is already ready the events go out immediately; otherwise onPageReady sends
    // them. Calling this again before then replaces the earlier list, and those events are never
    // sent.
    if (pageReady) {
      flushPendingEvents();
    }
  }

  /**
   * The share button shows only when state is true and shareUrl is non-null; for example,
   * setState(true, "T", null) hides it. A null title still replaces the stored title but leaves
   * the toolbar text as it was.
   */
  public void setState(boolean state, String title, String shareUrl) {
    this.title = title;
    this.shareUrl = shareUrl;
    if (titleText != null && title != null) {
      titleText.setText(title);
    }
    if (moreImage != null) {
      moreImage.setVisibility(state && shareUrl != null ? View.VISIBLE : View.GONE);
    }
  }

  protected void initJockey() {
    jockey = new com.jockeyjs.a.a_2();
    jockey.setValidationListener(HandlerPredicate.create(this));
  }

  protected void loadPage() {
    // The extra is read only while currentUrl is null, so a later loadData reloads the last page
    // visited. When there is no URL at all, the failure view is shown and nothing loads.
    if (currentUrl == null) {
      currentUrl = getIntent().getStringExtra("web.url");
    }
    if (currentUrl == null) {
      errorLayout.showFailed();
      return;
    }
    errorLayout.hide();
    webView.loadUrl(currentUrl);
  }

  protected void reloadPage() {
    // The flags are cleared before the load; onPageStarted and onPageFinished set them again.
    pageReady = false;
    loaded = false;
    webView.loadUrl(currentUrl);
  }

  protected void onPageReady() {
    // Pending events are sent before the static ready callback runs.
    pageReady = true;
    flushPendingEvents();
    if (readyCallback != null) {
      readyCallback.onReady();
    }
  }

  protected void flushPendingEvents() {
    if (pendingEvents == null) {
      return;
    }
    for (String event : pendingEvents) {
      // The subject returned for each send is not kept, so nothing here observes when these sends
      // complete.
      doSendEvent(event, new HashMap());
    }
    pendingEvents = null;
  }

  protected void showShare() {
    // Falls back to the current page URL when setState set no share URL. title serves as both the
    // subject and the chooser heading.
    String url = shareUrl != null ? shareUrl : currentUrl;
    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, url);
    startActivity(Intent.createChooser(intent, title));
  }

  protected void closePage() {
    finish();
  }

  /**
   * Static nested class that holds the host explicitly; it drives the progress bar and supplies a
   * fallback toolbar title.
   */
  private static class ChromeClient extends WebChromeClient {
    JockeyBridgeActivity host;

    static {
      fixHelper.fixfunc(new int[]{15463, 15464, 15465, 15466});
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      host.progressBar.setProgress(newProgress);
      // At 100 the bar hides and any lower value shows it. For example, 45 sets progress to 45 and
      // makes the bar visible.
      host.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    // 标签改变的回调
    @Override
    public void onReceivedTitle(WebView view, String title) {
      // 没有指定标题时用网页的标题
      if (host.title == null && host.titleText != null) {
        host.titleText.setText(title);
      }
    }

    ChromeClient(JockeyBridgeActivity host) {
      super();

      this.host = host;
    }
  }

  /**
   * Keeps the host's state in step with the WebView. Each URL-loading decision goes through
   * handleUrlOverride, a start clears pageReady and records the URL, a finish marks the page ready
   * and flushes events, and an error shows the failure view.
   */
  private static class WebClient extends WebViewClient {
    JockeyBridgeActivity host;

    static {
      fixHelper.fixfunc(new int[]{15581, 15582, 15583, 15584, 15585, 15586});
    }

    // 重写方法
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return host.handleUrlOverride(url);
    }

    // 开始加载
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      host.pageReady = false;
      // Storing the URL here lets reloadPage and showShare use the page now being loaded.
      host.currentUrl = url;
      host.progressBar.setVisibility(View.VISIBLE);
    }

    // 加载结束
    @Override
    public void onPageFinished(WebView view, String url) {
      host.loaded = true;
      host.progressBar.setVisibility(View.GONE);
      host.onPageReady();
    }

    // 加载失败
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      host.loaded = false;
      // shouldRefresh later checks whether this failure view is showing.
      host.errorLayout.showFailed();
    }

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
    void onHostReady(WeakReference<JockeyBridgeActivity> host);
  }
}
