package com.zenbedex.wm.controller.fund.list.item;

import android.content.Context;

import com.ali.fixHelper;

public class FundLinkItem extends FundDetailItem {
    private String url;
    private String title;
    private String subtitle;
    private String description;
    private String label;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11250, 11251, 11252, 11253, 11254, 11255, 11256, 11257, 11258, 11259});
    }

    /**
     * The only factory. The url is set once through the private setter. Title, subtitle,
     * description and label start null and are set by chained public setters.
     */
    public static FundLinkItem create(Context context, String url) {
        return new FundLinkItem(context).setUrl(url);
    }

    private FundLinkItem(Context context) {
        super(0);
    }

    private native FundLinkItem setUrl(String url);

    public native FundLinkItem setTitle(String title);

    public native String getTitle();

    public native FundLinkItem setDescription(String description);

    public native String getDescription();

    public native FundLinkItem setSubtitle(String subtitle);

    public native String getSubtitle();

    public native FundLinkItem setLabel(String label);

    public native String getLabel();

}
