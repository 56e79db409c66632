/*
 * Binds rows that report a failed load. It matches LinkedItemBean responses of the type given at
 * construction and shows their message or a fixed fallback. A tap runs the row's Action, a long
 * press toasts the error code, and the action button opens the wireless settings. The helper
 * classes reach the private handlers through the static access methods.
 */
package com.zenbedex.wm.widget.decorator;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.ui.adapter.Callback;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.LinkedItemBean;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ContextAdapter implements Callback {
  private Context context;
  private int itemType;

  static {
    fixHelper.fixfunc(new int[]{10640, 10641, 10642, 10643, 10644, 10645, 10646, 10647});
  }

  public ContextAdapter(Context context, int itemType) {
    this.context = context;
    this.itemType = itemType;
  }

  static void accessRunAction(Action action, Void aVoid) {
    runAction(action, aVoid);
  }

  private void bindItem(LinkedItemBean item, Void v) {
    // 长按显示错误码
    Toast.makeText(context, "错误码: " + item.getIndex2(), Toast.LENGTH_SHORT).show();
  }

  static void accessBindItem(ContextAdapter adapter, LinkedItemBean item, Void v) {
    adapter.bindItem(item, v);
  }

  static void accessRefresh(ContextAdapter adapter, Void aVoid) {
    adapter.refresh(aVoid);
  }

  private void refresh(Void aVoid) {
    // 检查网络设置
    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
    // startActivity from a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  private static void runAction(Action action, Void aVoid) {
    action.run();
  }

  @Override
  public int getLayoutId() {
    return R.layout.widget_decorator_message;
  }

  public void bind(ViewHolder holder, ErrorResponse resp, int position) {
    // 加载失败: a tap on the row retries, the button opens the network settings
    LinkedItemBean item = (LinkedItemBean) resp;
    holder.setText(R.id.decorator_message, item.getIndex() == null ? "加载失败，点击重试" : item.getIndex());
    RxView.clicks(holder.itemView).subscribe(ClickAction.of(item.getValue()));
    RxView.longClicks(holder.itemView).subscribe(ItemBindAction.of(this, item));
    TextView actionView = holder.getView(R.id.decorator_action);
    actionView.setVisibility(View.VISIBLE);
    actionView.setText("检查网络设置");
    RxView.clicks(actionView).subscribe(AdapterRefreshAction.of(this));
  }

  @Override
  public void bind(ViewHolder holder, Object data, int position) {
    bind(holder, (ErrorResponse) data, position);
  }

  public boolean matches(ErrorResponse resp, int viewType) {
    // The viewType argument is not read; only the class and getType decide.
    return resp instanceof LinkedItemBean && resp.getType() == itemType;
  }

  @Override
  public boolean matches(Object data, int position) {
    // The instanceof test turns away null and other objects before the cast; position goes in as
    // the second argument, which the typed check ignores.
    return data instanceof ErrorResponse && matches((ErrorResponse) data, position);
  }
}
