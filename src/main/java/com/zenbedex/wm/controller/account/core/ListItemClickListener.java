package com.zenbedex.wm.controller.account.core;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.ui.dialog.UnifiedDialog;

/**
 * Row click handler for the selection dialog. It holds the index callback and the dialog to close.
 * onItemClick hands the row index on through AccountDialogs.onListItemClick.
 */
final class ListItemClickListener implements AdapterView.OnItemClickListener {
  private Consumer<Integer> listener;
  private UnifiedDialog dialog;
  
  static {
    fixHelper.fixfunc(new int[]{5155, 5156});
  }
  
  private ListItemClickListener(Consumer<Integer> cb, UnifiedDialog dialog) {
    listener = cb;
    this.dialog = dialog;
  }
  
  public static AdapterView.OnItemClickListener create(Consumer<Integer> cb, UnifiedDialog window) {
    return new ListItemClickListener(cb, window);
  }
  
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) { AccountDialogs.access$000(listener, dialog, parent, view, position, id); }
}
