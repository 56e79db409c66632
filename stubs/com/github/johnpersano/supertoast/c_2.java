// Stand-in for the SuperToast library's toast (com.github.johnpersano.supertoast.SuperToast, shortened c_2),
// which the served versions no longer match: a text view shown as an Android toast for the set duration in
// milliseconds, then hidden, which tells the dismiss listener. Only the members the app calls.
package com.github.johnpersano.supertoast;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class c_2 {
    public interface OnDismissListener {
        void onDismiss(View view, Parcelable token);
    }

    /** SuperToast's short duration (Toast.LENGTH_SHORT's span); longer ones show with Toast.LENGTH_LONG. */
    private static final int SHORT = 2000;

    private static c_2 lastToast;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::hide;
    private String text;
    private int xOffset;
    private int yOffset;
    private int gravity;
    private b_2 animations = b_2.FADE;
    private int duration = SHORT;
    private OnDismissListener onDismissListener;
    private View view;
    private Toast toast;
    private boolean showing;

    public c_2(Context context) {
        this.context = context;
    }

    public static View getLastView() {
        return lastToast == null ? null : lastToast.view;
    }

    public static c_2 getLastToast() {
        return lastToast;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnimations(b_2 animations) {
        this.animations = animations;
    }

    /** Milliseconds the toast stays up. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setOnDismissCallback(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /** The toast's view: its text, white on dark grey. */
    public View createview() {
        if (view == null) {
            TextView textView = new TextView(context);
            int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(0xCC333333);
            textView.setText(text);
            view = textView;
        }
        return view;
    }

    /** The token handed to the dismiss listener: the toast's animation. */
    public Parcelable getParcelable() {
        return animations;
    }

    public void show() {
        toast = new Toast(context);
        toast.setView(createview());
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration > SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        showing = true;
        lastToast = this;
        handler.postDelayed(hideRunnable, duration);
    }

    public void hide() {
        if (!showing) {
            return;
        }
        showing = false;
        handler.removeCallbacks(hideRunnable);
        toast.cancel();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(view, animations);
        }
    }

    public boolean isShowing() {
        return showing;
    }
}
