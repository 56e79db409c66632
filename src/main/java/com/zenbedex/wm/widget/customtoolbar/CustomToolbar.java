/*
 * Lays out toolbar items in one horizontal row inside the padding and can draw a 1-pixel line
 * along the bottom. getItemView registers an item, creates its view once, adds the view as a child
 * and re-sorts the list. onMeasure then sizes each shown item from left to right, holding back for
 * each one the room that the later items need. onLayout places the views again from the left using
 * those measured widths. onMeasure stores childHeight, which the measuring helpers and onLayout
 * both read, so measuring must come before layout.
 */
package com.zenbedex.wm.widget.customtoolbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ViewGroup that measures, lays out and draws ToolbarItem views: one row, in priority order, where
 * a MATCH_PARENT item takes the room the others leave, over an optional bottom line.
 */
public class CustomToolbar extends ViewGroup {
  /**
   * Kept sorted by refreshItems; only entries whose view passes shown take part in measuring and
   * layout.
   */
  private List<ToolbarItem> items;
  /**
   * Upper bound in pixels for a WRAP_CONTENT item's width; fixed-width and MATCH_PARENT items
   * ignore it.
   */
  private int maxItemWidth;
  /**
   * Pixels placed before the first item and after every item, on top of the item's own end margin.
   */
  private int itemSpacing;
  private int rowHeight;
  private Paint linePaint;
  private boolean bottomLineVisible;
  /**
   * Height every item is measured to, set by onMeasure as the height minus vertical padding and
   * never below zero.
   */
  private int childHeight;

  static {
    fixHelper.fixfunc(new int[]{16391, 16392, 16393, 16394, 16395, 16396, 16397, 16398, 16399, 16400, 16401, 16402,
            16403, 16404, 16405, 16406});
  }

  public CustomToolbar(Context context) {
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
   * The four-argument ViewGroup constructor exists only from API 21, hence the annotation.
   */
  @TargetApi(21)
  public CustomToolbar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    init(context, attrs);
  }

  private int measureItem(ToolbarItem item, int xpos, int parentWidth, int spaceWidth) {
    // measures the item's view at its width and returns where the next item starts
    int width = measureItemWidth(item, xpos, parentWidth, spaceWidth);
    item.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
    // This must advance the same way onLayout does (width plus gapAfter), or the two passes would
    // place items differently.
    return xpos + width + gapAfter(item);
  }

  /**
   * Package-level bridge so ItemComparator can reach the private compareItems.
   */
  static int accessCompareItems(ToolbarItem item1, ToolbarItem item2) {
    return compareItems(item1, item2);
  }

  private void init(Context context, AttributeSet attrs) {
    items = new ArrayList<>();
    float density = context.getResources().getDisplayMetrics().density;
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
    // Defaults are scaled by density: at density 2 the 120, 8 and 48 dp defaults become 240, 16
    // and 96 pixels.
    maxItemWidth = ta.getDimensionPixelSize(R.styleable.CustomToolbar_ctMaxItemWidth, Math.round(120 * density));
    itemSpacing = ta.getDimensionPixelSize(R.styleable.CustomToolbar_ctItemSpacing, Math.round(8 * density));
    rowHeight = ta.getDimensionPixelSize(R.styleable.CustomToolbar_ctRowHeight, Math.round(48 * density));
    int lineColor = ta.getColor(R.styleable.CustomToolbar_ctLineColor, ContextCompat.getColor(context, R.color.bg_divider_dark));
    bottomLineVisible = ta.getBoolean(R.styleable.CustomToolbar_ctBottomLineVisible, true);
    ta.recycle();
    linePaint = new Paint();
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(1);
    // ViewGroup skips onDraw by default; without this the bottom line would never be drawn.
    setWillNotDraw(false);
  }

  // Only items whose view is in this toolbar and not GONE take room.
  private boolean shown(ToolbarItem item) {
    // Checking the parent also drops an item whose view was taken out with removeView, which
    // leaves the item in items.
    return item.getView() != null && item.getView().getParent() == this && item.getView().getVisibility() != GONE;
  }

  // Room after an item: its own margin and the toolbar's spacing.
  private int gapAfter(ToolbarItem item) {
    // Requires MarginLayoutParams, which ToolbarItem.inflateView and generateLayoutParams supply;
    // any other params type throws ClassCastException here.
    return ((MarginLayoutParams) item.getView().getLayoutParams()).getMarginEnd() + itemSpacing;
  }

  private void layoutItem(ToolbarItem item, int xpos, int ypos, int width, int height) {
    item.getView().layout(xpos, ypos, xpos + width, ypos + height);
  }

  private int measureItemWidth(ToolbarItem item, int xpos, int parentWidth, int spaceWidth) {
    // MATCH_PARENT takes what the items after it leave over; WRAP_CONTENT is capped at maxItemWidth
    int width = item.getWidth();
    if (width == LayoutParams.MATCH_PARENT) {
      // Example: width 400, itemSpacing 8, a 40-pixel item before this one and a 50-pixel item
      // after it, no margins: xpos is 56 and spaceWidth is 8 + 58 = 66, so this item gets 400 - 56
      // - 66 = 278.
      return Math.max(0, parentWidth - xpos - spaceWidth);
    }
    // A fixed width is returned as given, without comparing it to the remaining room.
    if (width >= 0) {
      return width;
    }
    // The AT_MOST limit also holds back room for the later items, so a wide view shrinks to its
    // cap instead of pushing them out; measureItem then measures it again with EXACTLY.
    item.getView().measure(MeasureSpec.makeMeasureSpec(Math.max(0, Math.min(maxItemWidth, parentWidth - xpos - spaceWidth)), MeasureSpec.AT_MOST),
        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
    return item.getView().getMeasuredWidth();
  }

  private static int compareItems(ToolbarItem item1, ToolbarItem item2) {
    // The arguments are swapped, so higher priority values sort first, and items left at the
    // default Integer.MAX_VALUE come leftmost.
    return item2.compareWith(item1);
  }

  public View getItemView(ToolbarItem item) {
    // 添加条目: the item joins the toolbar (in priority order) and its view is made once
    if (!items.contains(item)) {
      items.add(item);
    }
    if (item.getView() == null) {
      item.inflateView(this);
    }
    // addView throws if the view still has another parent, so an item cannot sit in two toolbars
    // at once.
    if (item.getView().getParent() != this) {
      addView(item.getView());
    }
    refreshItems();
    return item.getView();
  }

  public void refreshItems() {
    // higher priority numbers first, so priority 0 ends up rightmost; equal ones keep their order
    Collections.sort(items, ItemComparator.getInstance());
    requestLayout();
    invalidate();
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (bottomLineVisible) {
      // Taking off half the stroke width keeps the 1-pixel line inside the bottom edge instead of
      // half outside it.
      float y = getHeight() - linePaint.getStrokeWidth() / 2;
      canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // This starts where onMeasure started, so each view lands at the x its width was worked out
    // for.
    int xpos = getPaddingLeft() + itemSpacing;
    for (ToolbarItem item : items) {
      if (!shown(item)) {
        continue;
      }
      View view = item.getView();
      // This centres a view whose measured height differs from childHeight; for a view that
      // honours the EXACTLY spec the offset is 0.
      int ypos = getPaddingTop() + (childHeight - view.getMeasuredHeight()) / 2;
      layoutItem(item, xpos, ypos, view.getMeasuredWidth(), view.getMeasuredHeight());
      xpos += view.getMeasuredWidth() + gapAfter(item);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // Only an EXACTLY spec is honoured; AT_MOST and UNSPECIFIED both give rowHeight plus the
    // vertical padding.
    int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : rowHeight + getPaddingTop() + getPaddingBottom();
    childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
    // The right edge of the content area; an UNSPECIFIED width uses Integer.MAX_VALUE / 2 as the
    // bound.
    int right = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2
        : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
    // what each item needs on its own, then what the items after each one need
    int[] needed = new int[items.size()];
    for (int i = 0; i < items.size(); i++) {
      ToolbarItem item = items.get(i);
      if (shown(item)) {
        // A MATCH_PARENT item counts only its gap, since its width is whatever is left; hidden
        // items stay at 0 and hold back nothing.
        needed[i] = (item.getWidth() == LayoutParams.MATCH_PARENT ? 0 : measureItemWidth(item, 0, right, 0)) + gapAfter(item);
      }
    }
    int xpos = getPaddingLeft() + itemSpacing;
    for (int i = 0; i < items.size(); i++) {
      ToolbarItem item = items.get(i);
      if (!shown(item)) {
        continue;
      }
      // The item's own trailing gap plus everything the later items need.
      int spaceWidth = gapAfter(item);
      for (int j = i + 1; j < items.size(); j++) {
        spaceWidth += needed[j];
      }
      xpos = measureItem(item, xpos, right, spaceWidth);
    }
    // With an UNSPECIFIED spec the toolbar is as wide as its items plus padding; otherwise it
    // takes the spec size, even under AT_MOST.
    int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? xpos + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  public void removeAllViews() {
    // Clearing items as well stops later measuring from reading views that are no longer children.
    items.clear();
    super.removeAllViews();
  }

  public void setBottomLineVisible(boolean visible) {
    this.bottomLineVisible = visible;
    invalidate();
  }
}
