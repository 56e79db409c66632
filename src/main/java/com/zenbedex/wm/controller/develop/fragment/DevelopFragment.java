/*
 * Shows a developer screen of buttons and routes each tap to one of three kinds of target: the
 * listener that the presenter sets (start and log upload), web pages opened through the navigator,
 * or debug activities. Each button is throttled so that taps within 500 ms count once. The
 * listener arrives through setListener or onResult and is held in one field. Until it is set, the
 * start and upload buttons do nothing. Subscriptions handed over by the presenter go to the base
 * fragment's bindFragmentSubscriptions.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.develop.DebugLogActivity;
import com.zenbedex.wm.controller.develop.DebugRiskAssessActivity;
import com.zenbedex.wm.controller.develop.DebugSwitchActivity;
import com.zenbedex.wm.core.AppDataStore;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.concurrent.TimeUnit;

public class DevelopFragment extends BaseFragment implements DevelopContract.DevelopView
{

  @BindView(R.id.btn_start_ap)
  Button mBtnStartAp;
  @BindView(R.id.btn_jock_js_server)
  Button mBtnJockJsServer;
  @BindView(R.id.btn_jock_js_local)
  Button mBtnJockJsLocal;
  @BindView(R.id.btn_debug_switch)
  Button mBtnDebugSwitch;
  @BindView(R.id.btn_debug_risk_assess)
  Button mBtnDebugRiskAssess;
  @BindView(R.id.btn_crash)
  Button mBtnCrash;
  @BindView(R.id.btn_debug_log)
  Button mBtnDebugLog;
  @BindView(R.id.btn_upload_log)
  Button mBtnUploadLog;

  /**
   * Set through setListener or onResult, for example by the presenter's constructor. It is null
   * until then, which the start and upload handlers check.
   */
  private DevelopContract.DevelopListener mListener;

  @Override
  public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState)
  {
    View view = pInflater.inflate(R.layout.fragment_develop_v2, pContainer, false);
    // Binding must come before initListeners, because RxView.clicks reads the button fields that
    // this call fills.
    ButterKnife.bind(this, view);
    initListeners();
    return view;
  }

  private void initListeners()
  {
		// throttleFirst passes the first click and drops any others for the next 500 ms, so a
		// double tap does not open a screen or send a request twice.
		RxView.clicks(mBtnUploadLog).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onUploadLogClick);
		RxView.clicks(mBtnStartAp).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onStartApClick);
		RxView.clicks(mBtnJockJsServer).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onJockJsServerClick);
		RxView.clicks(mBtnJockJsLocal).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onJockJsLocalClick);
		RxView.clicks(mBtnDebugSwitch).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onDebugSwitchClick);
		RxView.clicks(mBtnDebugRiskAssess).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onDebugRiskAssessClick);
		RxView.clicks(mBtnDebugLog).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onDebugLogClick);
		// A static method reference is used here because the crash needs no fragment state.
		RxView.clicks(mBtnCrash).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(DevelopFragment::triggerCrash);
  }

  // Dereferences null on purpose to trigger a crash for testing.
  private static void triggerCrash(Void r)
  {
    LogFacade.info("Length:%s", ((String)null).length());
  }

	/**
	 * Only a DevelopPresenter has uploadLog, so any other listener, or none at all, makes this tap
	 * do nothing.
	 */
	private void onUploadLogClick(Void v) {
		// The upload goes through the presenter, like the start button.
		if (mListener instanceof DevelopPresenter) {
			((DevelopPresenter) mListener).uploadLog(getContext());
		}
	}
  private void onStartApClick(Void pVoid)
  {
    if (mListener != null) {
      mListener.start();
    }
  }

  private void onJockJsServerClick(Void pVoid)
  {
    // The JS bridge test page on the web host.
    Navigator.INSTANCE.naviToH5(getContext(), AppDataStore.getInstance().getOsVersion() + "/jockey/test");
  }

  private void onJockJsLocalClick(Void pVoid)
  {
    // The JS bridge test page shipped with the app.
    Navigator.INSTANCE.naviToH5(getContext(), "file:///android_asset/jockey/test.html");
  }

  /**
   * Opens the debug activity through the base fragment's navigateFragmentTo; the next two handlers
   * do the same for their own activities.
   */
  private void onDebugSwitchClick(Void pVoid)
  {
    navigateFragmentTo(DebugSwitchActivity.class);
  }

  private void onDebugRiskAssessClick(Void pVoid)
  {
    navigateFragmentTo(DebugRiskAssessActivity.class);
  }

  private void onDebugLogClick(Void pVoid)
  {
    navigateFragmentTo(DebugLogActivity.class);
  }

  @Override
  public void setListener(DevelopContract.DevelopListener pListener)
  {
    mListener = pListener;
  }

  /**
   * onResult from the Listener interface is a second way to receive the listener, and it stores it
   * exactly as setListener does.
   */
  @Override
  public void onResult(DevelopContract.DevelopListener pListener)
  {
    setListener(pListener);
  }

  /**
   * Lets the presenter register its subscriptions with the base fragment through
   * bindFragmentSubscriptions.
   */
  @Override
  public void bindSubscriptions(b.a.b.b_2... pDisposables)
  {
    bindFragmentSubscriptions(pDisposables);
  }

}
