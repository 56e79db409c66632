/*
 * Fills NavigationFragment's six button fields from the inflated view by id and nulls them again
 * on unbind. unbind clears its target first, so it may run only once, and a second call throws
 * IllegalStateException. An id that is missing from the layout leaves its field null.
 */
package com.zenbedex.wm.controller.develop.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.zenbedex.wm.R;

public class NavigationFragment_ViewBinding<T extends NavigationFragment> implements Unbinder
{
  protected T target;

  public NavigationFragment_ViewBinding(T target, View source)
  {
    this.target = target;
    target.mBtnPriceChart = (Button) source.findViewById(R.id.btn_price_chart);
    target.mBtnOpenAccountActivity = (Button) source.findViewById(R.id.btn_open_account_activity);
    target.mBtnLaunchPage = (Button) source.findViewById(R.id.btn_launch_page);
    target.mBtnRedeemTest = (Button) source.findViewById(R.id.btn_redeem_test);
    target.mBtnPageJumper = (Button) source.findViewById(R.id.btn_page_jumper);
    target.mBtnModelConfig = (Button) source.findViewById(R.id.btn_model_config);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mBtnPriceChart = null;
    target.mBtnOpenAccountActivity = null;
    target.mBtnLaunchPage = null;
    target.mBtnRedeemTest = null;
    target.mBtnPageJumper = null;
    target.mBtnModelConfig = null;
  }
}
