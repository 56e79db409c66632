/*
 * Shows a two-button bottom dialog with the document-download hint text, wiring the caller's
 * confirm and cancel actions to its buttons.
 */
package com.zenbedex.wm.controller.fund.helper;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.view.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class DownloadDialogHelper {
    /**
     * onCancel is bound both to the left button and to the dialog's cancel listener, so it can run
     * without either button being pressed; the left label is drawn in the accent color.
     */
    public static void showDownloadHintDialog(BaseActivity host, Action onConfirm, Action onCancel) {
        new BottomListDialog(host, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.document_download_network_hint)
                .setText(R.id.tv_left_btn, R.string.document_download_cancel)
                .setText(R.id.tv_right_btn, R.string.document_download_confirm)
                .setTextColor(R.id.tv_left_btn, R.color.text_color_unified_accent)
                .setOnClickListener(R.id.tv_left_btn, onCancel)
                .setOnClickListener(R.id.tv_right_btn, onConfirm)
                .setOnCancelListener(onCancel)
                .show();

    }
}
