/*
 * Builds and shows a fading toast: makeText sets defaults (2000 ms, bottom-centre, raised 64 dp),
 * and each show call builds a fresh c_2, fades its view in, and, when it ends on its own, fades it
 * out and runs the optional DismissCallback. cancel and dismiss act on the static c_2.getLastToast
 * and c_2.getLastView lookups, which receive nothing from this builder.
 */
package com.zenbedex.base.util;

import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.github.johnpersano.supertoast.b_2;
import com.github.johnpersano.supertoast.c_2;
import com.zenbedex.base.R;

public class ToastBuilder {
	private Context context;
	private String text;
	private int xOffset;
	private int yOffset;
	private int gravity;
	private int duration;
	private DismissCallback dismissCallback;
	
	public interface DismissCallback {
		public void onDismiss();
	}
	
	private ToastBuilder(Context context) {
		this.context = context;
		// SuperToast's short duration, low in the middle of the screen
		this.duration = 2000;
		this.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		// Converts 64 dp to pixels with the context's density, e.g. density 2.0 gives 128 px.
		this.yOffset = Math.round(64 * context.getResources().getDisplayMetrics().density);
	}

	public static ToastBuilder makeText(Context context, int resId) {
		ToastBuilder supertoast = new ToastBuilder(context);
		supertoast.text = context.getString(resId);
		return supertoast;
	}

	public static ToastBuilder makeText(Context context, CharSequence text) {
		ToastBuilder supertoast = new ToastBuilder(context);
		supertoast.text = text.toString();
		return supertoast;
	}

	public void show() {
		createToast();
	}

	public void cancel() {
		dismissToast();
	}
    
	public void dismiss() {
		dismissToast();
	}

	public ToastBuilder setDismissCallback(DismissCallback callback) {
		this.dismissCallback = callback;
		return this;
	}
	
	/**
	 * The view is created before animateIn so the fade-in can be attached, and show runs only
	 * after that.
	 */
	private c_2 createToast() {
		c_2 supertoast = new c_2(context);
		supertoast.setText(text);
		supertoast.setXOffset(xOffset);
		supertoast.setYOffset(yOffset);
		supertoast.setGravity(gravity);
		supertoast.setAnimations(createAnimation());
		supertoast.setDuration(duration);
		// When the toast ends on its own, its view fades out and the dismiss callback runs.
		supertoast.setOnDismissCallback((view, token) -> onToastDismissed(view, token));
		View v = supertoast.createview();
		animateIn(v, supertoast.getParcelable());
		supertoast.show();
		return supertoast;
	}

	/**
	 * The fade-out runs first, then the user callback, if one was set.
	 */
	private void onToastDismissed(View view, Parcelable token) {
		animateOut(view, token);
		if (dismissCallback != null) {
			dismissCallback.onDismiss();
		}
	}

	private void dismissToast() {
		// isShowing also covers the case where no last toast exists; the inner check additionally
		// needs a non-null view.
		if (isShowing()) {
			View v = c_2.getLastView();
			c_2 supertoast = c_2.getLastToast();
			if (supertoast.isShowing() && v != null) {
				// Replacing the callback makes a manual hide only fade the view out, so the
				// builder's DismissCallback is not run on cancel or dismiss.
				supertoast.setOnDismissCallback((view, token) -> animateOut(view, token));
				animateOut(v, supertoast.getParcelable());
				supertoast.hide();
			}
		}
	}

	private boolean isShowing() {
		c_2 toast = c_2.getLastToast();
		if (toast != null) {
			return toast.isShowing();
		}
		return false;
	}

	private b_2 createAnimation() {
		b_2 animation;
		// Every branch picks b_2.FADE, so the result is the same for any gravity, including the
		// default BOTTOM | CENTER_HORIZONTAL, which falls to default.
		switch (gravity) {
		case Gravity.LEFT:
			animation = b_2.FADE;
			break;

		case Gravity.RIGHT:
			animation = b_2.FADE;
			break;

		case Gravity.BOTTOM:
			animation = b_2.FADE;
			break;

		case Gravity.TOP:
			animation = b_2.FADE;
			break;

		case Gravity.CENTER:
			animation = b_2.FADE;
			break;

		case Gravity.NO_GRAVITY:
			animation = b_2.FADE;
			break;

		default:
			animation = b_2.FADE;
			break;
		}

		return animation;
	}
	
	private void animateIn(View view, Parcelable parcelable) {
		// Only a parcelable equal to b_2.FADE is animated; any other value leaves the view
		// untouched.
		if (parcelable.equals(b_2.FADE)) {
			// The view is hidden while the fade-in is attached and started, then made visible.
			view.setVisibility(View.INVISIBLE);
			final Animation animation = AnimationUtils.loadAnimation(context, R.anim.ssfadein);
			view.setAnimation(animation);
			animation.start();
			view.setVisibility(View.VISIBLE);
		}
	}

	private void animateOut(View view, final Parcelable parcelable) {
		if (parcelable.equals(b_2.FADE)) {
			final Animation animation = AnimationUtils.loadAnimation(context, R.anim.ssfadeout);
			animation.setStartOffset(0);
			view.setAnimation(animation);
			animation.start();
			// The view is set GONE right after the fade-out starts.
			view.setVisibility(View.GONE);
		}
	}
}
