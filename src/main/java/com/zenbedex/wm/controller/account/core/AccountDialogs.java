/*
 * Builds and shows the account-related UnifiedDialogs: trade-password reset, a bottom selection
 * list, an open-account prompt and several contact-service prompts that show the service phone
 * number read from AppConfig. Each show method wires its buttons to a small Action or list
 * listener from this package that captures the arguments; on a tap, that object calls a static
 * access$ method here, which forwards to a private helper. The contact-service helpers end in
 * PhoneDialer.dial with the same number the dialog showed, passing dismissAction and finishAction
 * through unchanged. Where a close button exists, it and a cancel (back or outside tap) both run
 * cancelAction.
 */
package com.zenbedex.wm.controller.account.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.ui.dialog.UnifiedDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.account.ChangeTradePasswordActivity;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.listener.PhoneDialer;
import com.zenbedex.wm.controller.bridge.JockeyBridgeActivity;
import com.zenbedex.wm.api.settings.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountDialogs {
  
  //重置交易密码
  public static void showTradePasswordResetDialog(Context act, Action resetDone, Action cancelAction) {
    // The button's action runs resetDone first and only then starts ChangeTradePasswordActivity,
    // so the caller can react before the new screen opens.
    new UnifiedDialog(act, R.layout.unified_dialog_single_button_with_close)
        .setText(R.id.tv_hint, R.string.password_trade_wait_reset_tips)
        .setText(R.id.tv_btn, R.string.password_trade_reset_dialog_btn_text)
        .setOnClick(R.id.tv_btn, ResetTradePasswordAction.create(act, resetDone))
        .setOnClick(R.id.ib_close, cancelAction)
        .setOnCancel(cancelAction)
        .show();
  }
  
  //选择弹窗，在序号点击事件后有序号返回
  public static void showSelectionDialog(Context act, List<String> areaList, Consumer<Integer> onClick, Action cancelAction) {
    UnifiedDialog pWindow = new UnifiedDialog(act, R.layout.unified_dialog_bottom_list_with_title_and_button, -1)
        .setText(R.id.tv_title, R.string.register_area_select_title)
        .setText(R.id.tv_button, R.string.text_cancel)
        .setOnClick(R.id.tv_button, cancelAction)
        .setOnCancel(cancelAction);
    // The cast relies on list_view in this layout being a ListView.
    ListView lv = (ListView) pWindow.findView(R.id.list_view);
    
    // Each entry becomes a one-key map under "text" so SimpleAdapter can bind it to tv_text. Order
    // is kept, so a row's position equals its index in areaList, e.g. tapping the third row
    // reports 2. An empty list shows only the title and cancel button.
    List<Map<String, String>> data = new ArrayList<>();
    for (String temp : areaList) {
      Map<String, String> map = new HashMap<>();
      map.put("text", temp);
      data.add(map);
    }
    lv.setAdapter(new SimpleAdapter(act, data, R.layout.unified_dialog_bottom_list_simple_item, new String[]{"text"}, new int[] {R.id.tv_text}));
    // A row tap reports the index and closes the dialog; the cancel button and a cancel run
    // cancelAction instead, so onClick is never called then.
    lv.setOnItemClickListener(ListItemClickListener.create(onClick, pWindow));
    
    pWindow.show();
  }
  
  //联系客服弹窗
  public static void showContactServiceDialog(BaseActivity activity, Action dismissAction, Action finishAction, Action cancelAction) {
    // The number is read once here, so the text shown and the number later dialled are the same
    // string even if the config changes while the dialog is open.
    String serviceText = AppConfig.getInstance().getTelConfig().getServiceTel();
    new UnifiedDialog(activity, R.layout.unified_dialog_single_button_with_close)
        .setText(R.id.tv_hint, serviceText)
        .setText(R.id.tv_btn, R.string.text_contact_service)
        .setOnClick(R.id.tv_btn, ContactServiceAction.create(activity, serviceText, dismissAction, finishAction))
        .setOnClick(R.id.ib_close, cancelAction)
        .setOnCancel(cancelAction)
        .show();
  }
  
  //显示开户提示弹窗
  public static void showOpenAccountDialog(BaseActivity activity, JumpParams account) {
    // The left button opens the open-account page through OpenAccountAction with the given
    // JumpParams, which may be null.
    new UnifiedDialog(activity, R.layout.unified_dialog_two_button_with_icon_detail)
        .setText(R.id.tv_hint, activity.getString(R.string.base_open_account_title))
        .setText(R.id.tv_hint_detail, activity.getString(R.string.base_open_account_hint))
        .setText(R.id.tv_left_btn, activity.getString(R.string.text_goto_open_account))
        .setText(R.id.tv_right_btn, R.string.text_cancel)
        .setTextColor(R.id.tv_left_btn, R.color.text_color_unified_accent)
        .showView(R.id.iv_top)
        .setOnClick(R.id.tv_left_btn, OpenAccountAction.create(account, activity))
        .setOnClick(R.id.tv_right_btn, (Action) null)
        .show();
  }
  
  //跳转到交易密码修改页面
  private static void startChangeTradePassword(Context act, Action actionDone) {
    // A null actionDone is allowed and skipped; otherwise it runs before the activity starts.
    if (actionDone != null) actionDone.run();
    
    // Every launch from this dialog sets pwd_change_type to 1.
    Intent intent = new Intent(act, ChangeTradePasswordActivity.class);
    intent.putExtra("pwd_change_type", 1);
    act.startActivity(intent);
  }
  
  //列表项点击：回调序号并关闭弹窗
  private static void onListItemClick(Consumer<Integer> onClick, UnifiedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
    // The callback gets the row index before the dialog is dismissed; onClick must not be null, or
    // the exception is thrown before dismiss runs.
    onClick.accept(position);
    dialog.dismiss();
  }
  
  //交易密码被锁定，点击联系客服
  public static void showLockedDialog(BaseActivity activity, Action dismissAction, Action finishAction, Action cancelAction) {
    String serviceText = AppConfig.getInstance().getTelConfig().getServiceTel();
    // The service number fills the placeholder in the locked-tips format string, so the number
    // appears inside the sentence rather than on its own.
    String hint = String.format(activity.getString(R.string.password_trade_locked_tips), serviceText);
    new UnifiedDialog(activity, R.layout.unified_dialog_single_button_with_close)
        .setText(R.id.tv_hint, hint)
        .setText(R.id.tv_btn, R.string.text_contact_service)
        .setOnClick(R.id.tv_btn, LockedContactServiceAction.create(activity, serviceText, dismissAction, finishAction))
        .setOnClick(R.id.ib_close, cancelAction)
        .setOnCancel(cancelAction)
        .show();
  }
  
  //密码锁定-点击联系客服
  private static void dispatchLockedService(BaseActivity activity, String serviceText, Action dismissAction, Action finishAction) {
    // Shares the four-argument PhoneDialer.dial call with the other dispatch helpers; only the
    // dialog that reaches it differs.
    PhoneDialer.dial(activity, serviceText, dismissAction, finishAction);
  }
  
  //显示密码过期弹窗
  public static void showPasswordExpiredDialog(BaseActivity act, Action dismissAction, Action finishAction, Action cancelAction) {
    // Unlike the other contact-service prompts, this one uses a two-button layout with no close
    // button, so cancelAction is bound to the right button and to cancel.
    String serviceText = AppConfig.getInstance().getTelConfig().getServiceTel();
    new UnifiedDialog(act, R.layout.unified_dialog_two_button)
        .setText(R.id.tv_hint, R.string.password_activation_pwd_expired)
        .setText(R.id.tv_left_btn, R.string.text_contact_service)
        .setText(R.id.tv_right_btn, R.string.text_cancel)
        .setOnClick(R.id.tv_left_btn, ExpiredContactServiceAction.create(act, serviceText, dismissAction, finishAction))
        .setOnClick(R.id.tv_right_btn, cancelAction)
        .setOnCancel(cancelAction)
        .show();
  }
  //联系客服弹窗-点击联系客服
  private static void dispatchContactService(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    PhoneDialer.dial(act, serviceText, dismissAction, finishAction);
  }
  //显示密码过期弹窗-点击联系客服
  private static void dispatchExpiredContactService(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    PhoneDialer.dial(act, serviceText, dismissAction, finishAction);
  }
  
  //显示激活失败弹窗
  public static void showActivateFailDialog(BaseActivity act, Action dismissAction, Action finishAction, Action cancelAction) {
    String serviceText = AppConfig.getInstance().getTelConfig().getServiceTel();
    new UnifiedDialog(act, R.layout.unified_dialog_single_button_with_close)
        .setText(R.id.tv_hint, act.getString(R.string.activate_fail_and_contact_service) + "\n" + serviceText)
        .setText(R.id.tv_btn, act.getString(R.string.text_contact_service))
        .setOnClick(R.id.tv_btn, ActivateFailContactServiceAction.create(act, serviceText, dismissAction, finishAction))
        .setOnClick(R.id.ib_close, cancelAction)
        .setOnCancel(cancelAction)
        .show();
  }
  private static void dispatchActivateFailService(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    PhoneDialer.dial(act, serviceText, dismissAction, finishAction);
  }
  
  //显示登录密码限制弹窗
  public static void showLoginLimitDialog(BaseActivity act, Action dismissAction, Action finishAction, Action cancelAction) {
    String serviceText = AppConfig.getInstance().getTelConfig().getServiceTel();
    // Same pattern as the locked dialog: the number is inserted into the login-limit format
    // string.
    String hint = String.format(act.getString(R.string.password_change_login_times_out_limit), serviceText);
    new UnifiedDialog(act, R.layout.unified_dialog_single_button_with_close)
        .setText(R.id.tv_hint, hint)
        .setText(R.id.tv_btn, R.string.text_contact_service)
        .setOnClick(R.id.tv_btn, LoginLimitContactServiceAction.create(act, serviceText, dismissAction, finishAction))
        .setOnClick(R.id.ib_close, cancelAction)
        .setOnCancel(cancelAction)
        .show();
  }
  private static void dispatchLoginLimitService(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    PhoneDialer.dial(act, serviceText, dismissAction, finishAction);
  }
  
  //显示交易密码限制弹窗
  public static void showTradeLimitDialog(BaseActivity act, Action dismissAction, Action finishAction, Action cancelAction) {
    String serviceText = AppConfig.getInstance().getTelConfig().getServiceTel();
    // The number is inserted into the trade-limit format string; the dialed number is the one
    // shown.
    String hint = String.format(act.getString(R.string.password_change_trade_times_out_limit), serviceText);
    new UnifiedDialog(act, R.layout.unified_dialog_single_button_with_close)
        .setText(R.id.tv_hint, hint)
        .setText(R.id.tv_btn, R.string.text_contact_service)
        .setOnClick(R.id.tv_btn, TradeLimitContactServiceAction.create(act, serviceText, dismissAction, finishAction))
        .setOnClick(R.id.ib_close, cancelAction)
        .setOnCancel(cancelAction)
        .show();
  }
  private static void dispatchTradeLimitService(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    PhoneDialer.dial(act, serviceText, dismissAction, finishAction);
  }
  
  //打开开户H5页面，有跳转参数时一并带上
  private static void navigateToOpenAccount(JumpParams account, BaseActivity activity) {
    // With JumpParams the page opens with them attached; with null the plain open-account URL is
    // opened.
    if (account != null) {
      Navigator.INSTANCE.naviToH5WithJumpParams(activity, AppConfig.getInstance().getUrlConfig().getOpenAccountUrl(), account);
    } else {
      Navigator.INSTANCE.naviToH5(activity, AppConfig.getInstance().getUrlConfig().getOpenAccountUrl());
    }
    
    // Registered after navigation starts, the shared DismissCallback clears the bridge's ready
    // callback once onReady fires.
    JockeyBridgeActivity.setReadyCallback(DismissCallback.getInstance());
  }
  
  //重置交易密码按钮的点击处理
  private static void resetTradePassword(Context activity, Action actionDone) {
    // Kept as its own step so ResetTradePasswordAction reaches startChangeTradePassword through
    // access$800.
    startChangeTradePassword(activity, actionDone);
  }

  // Bridges for the button and row carriers of this package to the private helpers above.
  static void access$000(Consumer<Integer> onClick, UnifiedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
    onListItemClick(onClick, dialog, parent, view, position, id);
  }

  /**
   * Called by LoginLimitContactServiceAction.run.
   */
  static void access$100(BaseActivity activity, String serviceText, Action dismissAction, Action finishAction) {
    dispatchLoginLimitService(activity, serviceText, dismissAction, finishAction);
  }

  /**
   * Called by LockedContactServiceAction.run.
   */
  static void access$200(BaseActivity activity, String serviceText, Action dismissAction, Action finishAction) {
    dispatchLockedService(activity, serviceText, dismissAction, finishAction);
  }

  /**
   * Called by ContactServiceAction.run.
   */
  static void access$300(BaseActivity activity, String serviceText, Action dismissAction, Action finishAction) {
    dispatchContactService(activity, serviceText, dismissAction, finishAction);
  }

  /**
   * Called by ExpiredContactServiceAction.run.
   */
  static void access$400(BaseActivity activity, String serviceText, Action dismissAction, Action finishAction) {
    dispatchExpiredContactService(activity, serviceText, dismissAction, finishAction);
  }

  /**
   * Called by TradeLimitContactServiceAction.run.
   */
  static void access$500(BaseActivity activity, String serviceText, Action dismissAction, Action finishAction) {
    dispatchTradeLimitService(activity, serviceText, dismissAction, finishAction);
  }

  /**
   * Called by ActivateFailContactServiceAction.run.
   */
  static void access$600(BaseActivity activity, String serviceText, Action dismissAction, Action finishAction) {
    dispatchActivateFailService(activity, serviceText, dismissAction, finishAction);
  }

  /**
   * Called by OpenAccountAction.run with the JumpParams it captured.
   */
  static void access$700(JumpParams account, BaseActivity activity) {
    navigateToOpenAccount(account, activity);
  }

  /**
   * Called by ResetTradePasswordAction.run.
   */
  static void access$800(Context activity, Action actionDone) {
    resetTradePassword(activity, actionDone);
  }
}
