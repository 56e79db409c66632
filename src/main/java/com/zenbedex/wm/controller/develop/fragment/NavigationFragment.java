/*
 * Shows a developer navigation screen whose buttons open debug activities, a web page, the main
 * screen on its mine tab, or a bottom list dialog. onCreateView binds the views, logs the current
 * account, subscribes to clicks with a 500 ms throttle, and then enables the two sign-in buttons
 * according to login state. The login check runs once per created view, so signing in or out while
 * the view is shown does not change those buttons.
 */
package com.zenbedex.wm.controller.develop.fragment;

import android.text.TextUtils;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.develop.DebugFundDetailActivity;
import com.zenbedex.wm.controller.launch.LaunchPageActivity;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;

import java.util.concurrent.TimeUnit;

public class NavigationFragment
    extends BaseFragment
{

  @BindView(R.id.btn_price_chart)
  Button mBtnPriceChart;
  @BindView(R.id.btn_open_account_activity)
  Button mBtnOpenAccountActivity;
  @BindView(R.id.btn_launch_page)
  Button mBtnLaunchPage;
  @BindView(R.id.btn_redeem_test)
  Button mBtnRedeemTest;
  @BindView(R.id.btn_page_jumper)
  Button mBtnPageJumper;
  @BindView(R.id.btn_model_config)
  Button mBtnModelConfig;

  @Override
  public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState)
  {
    View view = pInflater.inflate(R.layout.navigation_fragment, pContainer, false);
    ButterKnife.bind(this, view);
    observeState();
    initListeners();
    loadButtons();
    return view;
  }


  private void initListeners()
  {
    // Each stream passes the first click and drops any others for the next 500 ms.
    RxView.clicks(mBtnPriceChart).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onPriceChartClick);
    RxView.clicks(mBtnOpenAccountActivity).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onOpenAccountClick);
    RxView.clicks(mBtnRedeemTest).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onRedeemTestClick);
    RxView.clicks(mBtnPageJumper).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onPageJumperClick);
    RxView.clicks(mBtnModelConfig).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onModelConfigClick);
    RxView.clicks(mBtnLaunchPage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onLaunchPageClick);
  }

  private void loadButtons()
  {
    // The screens that need a signed-in user are offered only then.
    boolean signedIn = UserProfile.getInstance().isLoggedIn();
    // A disabled button gets no clicks, so the open-account and redeem handlers need no login
    // check of their own.
    mBtnOpenAccountActivity.setEnabled(signedIn);
    mBtnRedeemTest.setEnabled(signedIn);
  }

  private void onLaunchPageClick(Void pVoid)
  {
    navigateFragmentTo(LaunchPageActivity.class);
  }

  private void onModelConfigClick(Void pVoid)
  {
    // The empty message makes showToast fall back to the develop_not_available string.
    showToast("");
  }

  private void onOpenAccountClick(Void pVoid)
  {
    // The page address is the value of getOsVersion followed by "/openaccount".
    Navigator.INSTANCE.naviToH5(getContext(), AppDataStore.getInstance().getOsVersion() + "/openaccount");
  }

  private void onPageJumperClick(Void pVoid)
  {
    BottomListDialog dialog = new BottomListDialog.BottomListDialogBuilder(this.getContext())
        .addTitle(":")
        .setDialogListener(() -> {
        })
        .build();
    // Show the dialog once the view has been laid out.
    Action task = () -> navigate(dialog);
    // post queues the task on the view's message queue, so the dialog is shown after the current
    // click has been handled.
    getView().post(task::run);
  }

  private void onPriceChartClick(Void pVoid)
  {
    navigateFragmentTo(DebugFundDetailActivity.class);
  }

  /**
   * Opens MainActivity on its MINE tab through that activity's start intent.
   */
  private void onRedeemTestClick(Void pVoid)
  {
    // The redeem flow starts from the holdings of the main screen.
    startActivity(MainActivity.getStartIntentWithTab(getContext(), JumpParams.MainTab.MINE));
  }

  /**
   * Only shows the dialog; it is called from the task posted in onPageJumperClick.
   */
  private void navigate(BottomListDialog pDialog)
  {
    pDialog.show();
  }

  private void observeState()
  {
    // The signed-in user, as the screen starts.
    LogFacade.debug("navigation for " + UserProfile.getInstance().getAccount());
  }

  /**
   * An empty or null message falls back to the develop_not_available string instead of showing
   * nothing. A detached fragment shows no toast.
   */
  void showToast(String pMessage)
  {
    if (getContext() != null) {
      ToastBuilder.makeText(getContext(), TextUtils.isEmpty(pMessage) ? getString(R.string.develop_not_available) : pMessage).show();
    }
  }

  /**
   * Static forwarder that takes the fragment as its first argument and calls the private handler.
   */
  static void onModelConfigClick(NavigationFragment pFragment, Void pVoid)
  {
    pFragment.onModelConfigClick(pVoid);
  }
}
