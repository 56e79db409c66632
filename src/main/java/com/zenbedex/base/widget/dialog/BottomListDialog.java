package com.zenbedex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbedex.base.R;
import com.zenbedex.base.callback.Action;

/**
 * The app's dialog, built from one of the unified_dialog_* layouts: texts, colours, images and
 * visibility are set by view id, and a button given with setOnClick runs its action (if any) and
 * closes the dialog. The setters return the dialog so the calls can be chained before show().
 * It wraps a {@link Dialog} without a title.
 */
public class BottomListDialog {

    private final Dialog dialog;

    private final View contentView;

    private Action onDismiss;

    private Action onCancel;

    /**
     * A dialog of the given layout, centred.
     */
    public BottomListDialog(Context context, int layoutId) {
        this(context, LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * A dialog of the given layout at the bottom of the screen, with the given width
     * (-1, MATCH_PARENT, for a full-width list).
     */
    public BottomListDialog(Context context, int layoutId, int width) {
        this(context, layoutId);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BottomListDialog(Context context, View view) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        contentView = view;
        dialog.setOnDismissListener(d -> run(onDismiss));
        dialog.setOnCancelListener(d -> run(onCancel));
    }

    private static void run(Action action) {
        if (action != null) {
            action.run();
        }
    }

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public BottomListDialog setText(int id, int textRes) {
        ((TextView) findView(id)).setText(textRes);
        return this;
    }

    public BottomListDialog setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
        return this;
    }

    public BottomListDialog setTextColor(int id, int colorRes) {
        ((TextView) findView(id)).setTextColor(ContextCompat.getColor(dialog.getContext(), colorRes));
        return this;
    }

    public BottomListDialog setImage(int id, int drawableRes) {
        ((ImageView) findView(id)).setImageResource(drawableRes);
        return this;
    }

    public BottomListDialog hideView(int id) {
        findView(id).setVisibility(View.GONE);
        return this;
    }

    public BottomListDialog showView(int id) {
        findView(id).setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * A click on the view runs the action, when one is given, and closes the dialog.
     */
    public BottomListDialog setOnClick(int id, Action action) {
        findView(id).setOnClickListener(v -> {
            run(action);
            dismiss();
        });
        return this;
    }

    /**
     * Same as {@link #setOnClick}.
     */
    public BottomListDialog setOnClickListener(int id, Action action) {
        return setOnClick(id, action);
    }

    /**
     * Runs the action whenever the dialog closes, by a button or otherwise.
     */
    public BottomListDialog setOnDismiss(Action action) {
        onDismiss = action;
        return this;
    }

    /**
     * Runs the action when the user cancels the dialog (back key or a touch outside).
     */
    public BottomListDialog setOnCancel(Action action) {
        onCancel = action;
        return this;
    }

    /**
     * Same as {@link #setOnCancel}.
     */
    public BottomListDialog setOnCancelListener(Action action) {
        return setOnCancel(action);
    }

    public BottomListDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * {@link #setText(int, int)} under its short name.
     */
    public BottomListDialog a(int id, int textRes) {
        return setText(id, textRes);
    }

    /**
     * {@link #setOnClick} under its short name.
     */
    public BottomListDialog a(int id, Action action) {
        return setOnClick(id, action);
    }

    /**
     * {@link #setTextColor} under its short name.
     */
    public BottomListDialog b(int id, int colorRes) {
        return setTextColor(id, colorRes);
    }

    /**
     * {@link #hideView} under its short name.
     */
    public BottomListDialog b(int id) {
        return hideView(id);
    }

    /**
     * {@link #show} under its short name.
     */
    public void b() {
        show();
    }

    /**
     * Builds a full-width bottom list dialog with a title and a cancel button
     * (unified_dialog_bottom_list_with_title_and_button).
     */
    public static class BottomListDialogBuilder {

        private final Context context;

        private CharSequence title;

        private Action dialogListener;

        public BottomListDialogBuilder(Context context) {
            this.context = context;
        }

        public BottomListDialogBuilder addTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The action run when the dialog closes.
         */
        public BottomListDialogBuilder setDialogListener(Action listener) {
            this.dialogListener = listener;
            return this;
        }

        public BottomListDialog build() {
            return new BottomListDialog(context, R.layout.unified_dialog_bottom_list_with_title_and_button, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText(R.id.tv_title, title)
                    .setText(R.id.tv_button, R.string.text_cancel)
                    .setOnClick(R.id.tv_button, null)
                    .setOnDismiss(dialogListener);
        }
    }
}
