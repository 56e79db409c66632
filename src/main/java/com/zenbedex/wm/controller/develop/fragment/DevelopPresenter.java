/*
 * Drives the developer screen. The constructor registers this presenter as the view's listener.
 * start queries the access-point server on an IO thread and handles the reply on the main thread,
 * and stop disposes that query. uploadLog sends the current log file. The results and errors of
 * both requests end up as title text on the view.
 */
package com.zenbedex.wm.controller.develop.fragment;

import android.content.Context;
import com.zenbedex.base.log.LogManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.session.ApTestScheduler;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.Map;
import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.api.model.AppInfoResponse;

import java.io.File;

public class DevelopPresenter implements DevelopContract.DevelopListener
{
  /**
   * Fixed at construction; every result and error is reported back through it.
   */
  private DevelopContract.DevelopView mView;
  /**
   * Holds the running AP query so that stop can cancel it; it is null when no query is stored.
   */
  private Disposable mApTestDisposable;

  public DevelopPresenter(DevelopContract.DevelopView pView)
  {
    mView = pView;
    mView.setListener(this);
  }

  @Override
  public void start()
  {
    // Asks the access-point server; the answer is stored and its time shown.
    long begin = System.currentTimeMillis();
    mView.setTitleText("AP test started");
    // The success lambda measures time from begin. For example, a reply that arrives 240 ms after
    // the tap is passed on as 240 and shown as "AP answered in 240 ms".
    mApTestDisposable = ApTestScheduler.buildServerSource()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(r -> handleResult(true, System.currentTimeMillis() - begin, r), this::handleError);
    // Also registers this subscription with the view through bindSubscriptions.
    mView.bindSubscriptions(b.a.b.b_2.of(mApTestDisposable));
  }


  @Override
  public void stop()
  {
    // The null check makes stop harmless when no test runs. Clearing the field keeps a second stop
    // from disposing the query again.
    if (mApTestDisposable != null) {
      mApTestDisposable.dispose();
      mApTestDisposable = null;
    }
    mView.setTitleText("AP test stopped");
  }

  /**
   * Uploads the current log file; the outcome shows as the title.
   */
  public void uploadLog(Context pContext)
  {
    // Falls back to a new LogConfig built from the context when the log manager has no config yet.
    LogConfig config = LogManager.getInstance().getConfig() != null ? LogManager.getInstance().getConfig() : new LogConfig(pContext);
    File file = config.getLogFile(false);
    Map<String, String> query = new HashMap<>();
    // The file name is sent as the "name" query parameter.
    query.put("name", file.getName());
    ApiClient.getUploadClient().getService().uploadAppLogFile(file, query)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(r -> {
          // exportLogFile throws when the response has no file id. The lambda observer then routes
          // that exception to handleError, so the title shows the failure instead of "Log
          // uploaded".
          exportLogFile(config, file, r);
          onComplete(true, null);
        }, this::handleError);
  }

  /**
   * Checks the upload response: a null file id counts as a failure and is thrown, and otherwise
   * the file name and its returned id are logged.
   */
  private void exportLogFile(LogConfig pRequest, File pFile, UploadResponse pResponse) throws Exception
  {
    if (pResponse.getFileId() == null) {
      throw new Exception("Upload Log failed.");
    }
    LogFacade.info("log %s uploaded as %s", pFile.getName(), pResponse.getFileId());
  }

  /**
   * The AP query and the upload share this handler, so any error shows as "Failed: " plus its
   * message. A throwable with no message shows as "Failed: null".
   */
  private void handleError(Throwable pErr) throws Exception
  {
    onComplete(false, pErr);
  }

  /**
   * pId carries the elapsed milliseconds computed in start. Only a reply whose isSuccess is true
   * is saved to AppDataStore and shown; any other reply leaves the title at "AP test started".
   */
  private void handleResult(boolean pSuccess, long pId, AppInfoResponse pRspInfo) throws Exception
  {
    if (!pSuccess) {
      return;
    }
    if (!pRspInfo.isSuccess()) {
      return;
    }
    AppDataStore.getInstance().save(pRspInfo.getData());
    mView.setTitleText("AP answered in " + pId + " ms");
  }

  /**
   * The shared end of the upload path and the error path: success shows "Log uploaded", and
   * failure shows the error's message.
   */
  private void onComplete(boolean pSuccess, Throwable pErr) throws Exception {
    if (!pSuccess) {
      mView.setTitleText("Failed: " + pErr.getMessage());
      return;
    }
    mView.setTitleText("Log uploaded");
  }
}
