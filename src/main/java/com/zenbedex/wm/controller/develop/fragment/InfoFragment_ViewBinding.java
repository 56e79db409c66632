/*
 * Looks up the three buttons and three text views of InfoFragment by id and writes them into its
 * fields, then nulls them on unbind. The target is cleared first, so unbind may run only once, and
 * a second call throws IllegalStateException.
 */
package com.zenbedex.wm.controller.develop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenbedex.wm.R;

public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder
{
  protected T target;

  public InfoFragment_ViewBinding(T target, View source)
  {
    this.target = target;
    target.mBtnDeleteUser = (Button) source.findViewById(R.id.btn_delete_user);
    target.mBtnDeviceInfo = (Button) source.findViewById(R.id.btn_device_info);
    target.mBtnGetStatus = (Button) source.findViewById(R.id.btn_get_status);
    target.mTvVersionDevice = (TextView) source.findViewById(R.id.tv_version_device);
    target.mTvLoginHint = (TextView) source.findViewById(R.id.tv_login_hint);
    target.mTvOpenAccStatus = (TextView) source.findViewById(R.id.tv_open_acc_status);
  }

  @Override
  public void unbind()
  {
    // The local copy keeps the fragment reachable after the target field is nulled, so its view
    // fields can still be cleared.
    T target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mBtnDeleteUser = null;
    target.mBtnDeviceInfo = null;
    target.mBtnGetStatus = null;
    target.mTvVersionDevice = null;
    target.mTvLoginHint = null;
    target.mTvOpenAccStatus = null;
  }
}
