package com.zenbedex.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtil {
	/**
	 * 获取当前分辨率下的像素密度
	 * 
	 * @return The density of screen.
	 */
	public static float getDensity() {
		// Uses the system resources, so no Context is needed, and the app's own configuration is
		// not consulted.
		return Resources.getSystem().getDisplayMetrics().density;
	}

	/**
	 * Converts DIP (Device Independent Pixel) to pixels
	 * 
	 * @param dp
	 *            The density independent pixel.
	 * @return The pixel.
	 */
	public static int dpToPx(float dp) {
		// The cast truncates, e.g. 3dp at density 1.5 gives 4.5 and then 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				Resources.getSystem().getDisplayMetrics());
	}

	/**
	 * Converts pixels to DIP (Device Independent Pixel)
	 * 
	 * @param px
	 *            The pixel.
	 * @return The density independent pixel.
	 */
	public static int pxToDp(int px) {
		DisplayMetrics displayMetrics = Resources.getSystem()
				.getDisplayMetrics();
		// Adding 0.5 rounds to nearest, e.g. 10px at density 3 gives 3.33 + 0.5, which becomes 3.
		return (int) (px / displayMetrics.density + 0.5);
	}

	/**
	 * 获取屏幕宽度
	 */
	public static int getScreenWidth(Context c) {
		return getDisplayMetrics(c).widthPixels;
	}
	
	/**
	 * 获取屏幕宽度
	 */
	public static int getDisplayWidth() {
		return getSystemDisplayMetrics().widthPixels;
	}

	/**
	 * 获取屏幕高度
	 */
	public static int getScreenHeight(Context c) {
		return getDisplayMetrics(c).heightPixels;
	}
	
	/**
	 * 获取屏幕高度
	 */
	public static int getDisplayHeight() {
		return getSystemDisplayMetrics().heightPixels;
	}

	private static DisplayMetrics getDisplayMetrics(Context c) {
		return c.getResources().getDisplayMetrics();
	}
	
	private static DisplayMetrics getSystemDisplayMetrics() {
		return Resources.getSystem().getDisplayMetrics();
	}
}
