package com.zenbedex.wm.controller.develop.fragment;

import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.api.model.AppInfoResponse;

import java.io.File;

public class DevelopPresenter implements DevelopContract.DevelopListener
{
  private DevelopContract.DevelopView mView;

  /**
   * Registers itself with the view right away, so the view's listener is set once the presenter
   * exists.
   */
  public DevelopPresenter(DevelopContract.DevelopView pView)
  {
    mView = pView;
    mView.setListener(this);
  }

  @Override
  public void start()
  {
  }


  @Override
  public void stop()
  {

  }

  private void exportLogFile(LogConfig pRequest, File pFile, UploadResponse pResponse) throws Exception
  {
    // A response without a file id counts as a failed upload and is thrown as an exception.
    if (pResponse.getFileId() == null) {
      throw new Exception("Upload Log failed.");
    }
  }

  private void handleError(Throwable pErr) throws Exception
  {
    onComplete(false, pErr);
  }

  private void handleResult(boolean pSuccess, long pId, AppInfoResponse pRspInfo) throws Exception
  {
    // Returns early on either a transport failure or an unsuccessful response body.
    if (!pSuccess) {
      return;
    }
    if (!pRspInfo.isSuccess()) {
      return;
    }
  }

  private void onComplete(boolean pSuccess, Throwable pErr) throws Exception {
    if (!pSuccess) {
      return;
    }
  }
}
