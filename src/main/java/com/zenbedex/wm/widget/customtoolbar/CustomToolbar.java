package com.zenbedex.wm.widget.customtoolbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.List;

/**
 * ViewGroup that measures, lays out and draws ToolbarItem views. All layout and drawing work is in
 * native methods, so only the fields and the constructor chain are visible here.
 */
public class CustomToolbar extends ViewGroup {
  private List<ToolbarItem> items;
  private int maxItemWidth;
  private int itemSpacing;
  private int rowHeight;
  private Paint linePaint;
  private boolean bottomLineVisible;

  static {
    // Runs once when the class is first loaded, before any constructor or native method here can
    // be called. The id list is handed to fixHelper unchanged.
    fixHelper.fixfunc(new int[]{16391, 16392, 16393, 16394, 16395, 16396, 16397, 16398, 16399, 16400, 16401, 16402,
            16403, 16404, 16405, 16406});
  }

  public CustomToolbar(Context context) {
    // Chains with null attrs so every constructor ends in init.
    this(context, null);
  }

  public CustomToolbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomToolbar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  /**
   * The four-argument View constructor exists only from API 21, so this path must not run on older
   * devices.
   */
  @TargetApi(21)
  public CustomToolbar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    init(context, attrs);
  }

  private native int measureItem(ToolbarItem item, int xpos, int parentWidth, int spaceWidth);

  /**
   * Static package-level bridge that gives other classes in this package access to the private
   * compareItems.
   */
  static int accessCompareItems(ToolbarItem item1, ToolbarItem item2) {
    return compareItems(item1, item2);
  }

  private native void init(Context context, AttributeSet attrs);

  private native void layoutItem(ToolbarItem item, int xpos, int ypos, int width, int height);

  private native int measureItemWidth(ToolbarItem item, int xpos, int parentWidth, int spaceWidth);

  /**
   * The arguments are swapped: item2 is asked to compare with item1. This reverses the order that
   * item1.compareWith(item2) would give.
   */
  private static int compareItems(ToolbarItem item1, ToolbarItem item2) {
    return item2.compareWith(item1);
  }

  public native View getItemView(ToolbarItem item);

  public native void refreshItems();

  @Override
  public native LayoutParams generateLayoutParams(AttributeSet attrs);

  @Override
  protected native void onDraw(Canvas canvas);

  @Override
  protected native void onLayout(boolean changed, int l, int t, int r, int b);

  @Override
  protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

  @Override
  public native void removeAllViews();

  public native void setBottomLineVisible(boolean visible);
}
