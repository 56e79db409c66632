/*
 * Fills the eight button fields of DevelopFragment from an inflated view by their ids, and nulls
 * them again on unbind. The constructor keeps the fragment as its target. Because unbind clears
 * that target first, unbind may run only once, and a second call throws IllegalStateException.
 */
package com.zenbedex.wm.controller.develop.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.zenbedex.wm.R;

public class DevelopFragment_ViewBinding<T extends DevelopFragment> implements Unbinder
{
  protected T target;

  public DevelopFragment_ViewBinding(T target, View source)
  {
    this.target = target;
    // findViewById returns null for an id that is not in the layout, and the field then stays
    // null.
    target.mBtnCrash = (Button) source.findViewById(R.id.btn_crash);
    target.mBtnDebugLog = (Button) source.findViewById(R.id.btn_debug_log);
    target.mBtnDebugRiskAssess = (Button) source.findViewById(R.id.btn_debug_risk_assess);
    target.mBtnDebugSwitch = (Button) source.findViewById(R.id.btn_debug_switch);
    target.mBtnJockJsLocal = (Button) source.findViewById(R.id.btn_jock_js_local);
    target.mBtnJockJsServer = (Button) source.findViewById(R.id.btn_jock_js_server);
    target.mBtnStartAp = (Button) source.findViewById(R.id.btn_start_ap);
    target.mBtnUploadLog = (Button) source.findViewById(R.id.btn_upload_log);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes any later unbind fail at the check above instead
    // of clearing a second time.
    this.target = null;
    target.mBtnCrash = null;
    target.mBtnDebugLog = null;
    target.mBtnDebugRiskAssess = null;
    target.mBtnDebugSwitch = null;
    target.mBtnJockJsLocal = null;
    target.mBtnJockJsServer = null;
    target.mBtnStartAp = null;
    target.mBtnUploadLog = null;
  }
}
