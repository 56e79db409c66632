/*
 * A section heading row that builds its own children in code: a title pinned to the start and an
 * arrow image pinned to the end, both centred vertically. The title comes from android:text in XML
 * or from setTitle. The arrow appears only once bindClickListener gets a non-null listener, and
 * that listener then handles taps on the whole row. The setters return the header so calls can be
 * chained.
 */
package com.zenbedex.wm.controller.fund.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class FundSectionHeader extends RelativeLayout {
    /**
     * Package-private and filled in initAttributes, so both are set once any constructor returns.
     */
    TextView titleView;
    ImageView iconView;

    static {
        fixHelper.fixfunc(new int[]{18628, 18629, 18630, 18631, 18632, 18633});
    }

    /**
     * The title at the start and the "more" arrow at the end, built in code; android:text of the
     * XML, when given, is the title.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px at the sides and 16 px at the
        // top and bottom.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        titleView.setTextColor(context.getResources().getColor(R.color.text_color_unified_28));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        titleParams.addRule(ALIGN_PARENT_START);
        addView(titleView, titleParams);
        iconView = new ImageView(context);
        iconView.setImageResource(android.R.drawable.ic_media_play);
        // Hidden from the start, so a header without a click listener shows no arrow.
        iconView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.addRule(CENTER_VERTICAL);
        iconParams.addRule(ALIGN_PARENT_END);
        addView(iconView, iconParams);
        if (attrs != null) {
            // A resource reference yields its id and wins. A literal string gives id 0 and is used
            // as is. With no android:text at all, the title is set to null and shows nothing.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            String text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            titleView.setText(textRes != 0 ? context.getString(textRes) : text);
        }
    }

    public FundSectionHeader(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FundSectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FundSectionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * A header that leads somewhere shows its arrow, and the whole header takes the tap.
     */
    public FundSectionHeader bindClickListener(View.OnClickListener listener) {
        iconView.setVisibility(listener != null ? VISIBLE : GONE);
        setOnClickListener(listener);
        return this;
    }

    public FundSectionHeader setTitle(String title) {
        titleView.setText(title);
        return this;
    }
}
