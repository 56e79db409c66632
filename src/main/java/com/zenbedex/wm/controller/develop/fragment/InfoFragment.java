/*
 * Shows an info screen whose buttons ask the presenter for device info, show a status toast, or
 * delete the user after a confirm dialog. The presenter is stored through setListener or onResult
 * and must be set before onViewCreated, because that method binds the views, subscribes to clicks
 * and loads device info at once. Texts come back through showLoginHint, showOpenAccountStatus and
 * showVersion. The title is set to the info string on each resume.
 */
package com.zenbedex.wm.controller.develop.fragment;

import android.text.TextUtils;
import com.zenbedex.base.util.ToastBuilder;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class InfoFragment extends BaseFragment implements InfoContract.InfoView
{
  @BindView(R.id.btn_delete_user)
  Button mBtnDeleteUser;
  @BindView(R.id.btn_device_info)
  Button mBtnDeviceInfo;
  @BindView(R.id.btn_get_status)
  Button mBtnGetStatus;
  @BindView(R.id.tv_version_device)
  TextView mTvVersionDevice;
  @BindView(R.id.tv_login_hint)
  TextView mTvLoginHint;
  @BindView(R.id.tv_open_acc_status)
  TextView mTvOpenAccStatus;

  /**
   * Received through setListener or onResult; the click handlers and onViewCreated call it without
   * a null check.
   */
  private InfoContract.InfoPresenter mPresenter;

  @Override
  public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState)
  {
    // Only inflates the layout; binding waits for onViewCreated, when the view exists.
    return pInflater.inflate(R.layout.fragment_info, pContainer, false);
  }

  @Override
  public void onViewCreated(View pView, Bundle pSavedInstanceState)
  {
    // Binding must come first, because initListeners reads the bound fields.
    ButterKnife.bind(this, pView);
    initListeners();
    mPresenter.showDeviceInfo();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Runs on every resume, so the title is set to the info string each time the fragment comes
    // back.
    setTitleText(getString(R.string.info));
  }

  private void initListeners()
  {
    // The version text view is subscribed for clicks like the buttons are, and all four streams
    // keep only the first click in each 500 ms.
    Observable<Void> deleteUserClicks = RxView.clicks(mBtnDeleteUser);
    Observable<Void> deviceInfoClicks = RxView.clicks(mBtnDeviceInfo);
    Observable<Void> statusClicks = RxView.clicks(mBtnGetStatus);
    Observable<Void> versionClicks = RxView.clicks(mTvVersionDevice);
    deleteUserClicks.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onDeleteUserClick);
    deviceInfoClicks.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onDeviceInfoClick);
    statusClicks.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onGetStatusClick);
    versionClicks.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onVersionClick);
  }

  private void onDeleteUserClick(Void pVoid)
  {
    // A null context means the fragment is not attached, so no dialog is built.
    Context context = getContext();
    if (context == null) {
      return;
    }
    // Only the positive button deletes the user; the cancel button or the back key just closes the
    // dialog.
    Dialog dialog = new AlertDialog.Builder(context)
        .setTitle(getString(R.string.delete_confirmation))
        .setMessage(getString(R.string.clear_confirmation))
        .setCancelable(true)
        .setPositiveButton(getString(R.string.confirm), this::onDeleteConfirmed)
        .setNegativeButton(getString(R.string.cancel), (d, i) -> d.dismiss())
        .create();
    dialog.show();
  }

  private void onDeviceInfoClick(Void pVoid)
  {
    mPresenter.showDeviceInfo();
  }

  private void onGetStatusClick(Void pVoid)
  {
    // The toast is skipped when the status is null or empty, because showToast checks it with
    // TextUtils.isEmpty.
    showToast(mPresenter.getStatus());
  }

  private void onVersionClick(Void pVoid)
  {
    showToast("");
  }

  private void onDeleteConfirmed(DialogInterface pDialog, int pWhich)
  {
    // The user is deleted before the dialog closes.
    mPresenter.deleteUser();
    pDialog.dismiss();
  }

  @Override
  public void setListener(InfoContract.InfoPresenter pPresenter)
  {
    mPresenter = pPresenter;
  }

  @Override
  public void onResult(InfoContract.InfoPresenter pPresenter)
  {
    setListener(pPresenter);
  }

  @Override
  public void bindSubscriptions(b.a.b.b_2... pDisposables)
  {
    bindFragmentSubscriptions(pDisposables);
  }

  /**
   * Shows nothing when the fragment is detached or when the message is null or empty.
   */
  void showToast(String pMessage)
  {
    if (getContext() != null && !TextUtils.isEmpty(pMessage)) {
      ToastBuilder.makeText(getContext(), pMessage).show();
    }
  }

  // The app's version and the device, under the buttons.
  void showVersion(String pText)
  {
    mTvVersionDevice.setText(pText);
  }

  /**
   * These static forwarders take the fragment as their first argument and call the matching
   * private handler, adding no logic.
   */
  static void onDeleteUserClick(InfoFragment pFragment, Void pVoid)
  {
    pFragment.onDeleteUserClick(pVoid);
  }

  static void onDeviceInfoClick(InfoFragment pFragment, Void pVoid)
  {
    pFragment.onDeviceInfoClick(pVoid);
  }

  static void onGetStatusClick(InfoFragment pFragment, Void pVoid)
  {
    pFragment.onGetStatusClick(pVoid);
  }

  static void onDeleteConfirmed(InfoFragment pFragment, DialogInterface pDialog, int pWhich)
  {
    pFragment.onDeleteConfirmed(pDialog, pWhich);
  }

  @Override
  public void showLoginHint(String pMessage)
  {
    // Writes to a bound view, so this works only after onViewCreated has bound the fields.
    mTvLoginHint.setText(pMessage);
  }

  @Override
  public void showOpenAccountStatus(String pOpenAccountStatus)
  {
    mTvOpenAccStatus.setText(pOpenAccountStatus);
  }
}
