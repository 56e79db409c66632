package com.zenbedex.wm.controller.fund.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * A header holding a title view and an icon view. The setters are declared to return the header so
 * calls can be chained.
 */
public class FundSectionHeader extends RelativeLayout {
    TextView titleView;
    ImageView iconView;

    static {
        fixHelper.fixfunc(new int[]{18628, 18629, 18630, 18631, 18632, 18633});
    }

    private native void initAttributes(Context context, AttributeSet attrs);

    public FundSectionHeader(Context context) {
        super(context);
        // A header built in code has no XML attributes, so initAttributes must accept a null
        // attribute set.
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

    public native FundSectionHeader bindClickListener(View.OnClickListener listener);

    public native FundSectionHeader setTitle(String title);
}
