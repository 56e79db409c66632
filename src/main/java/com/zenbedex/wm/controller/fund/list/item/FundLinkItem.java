/*
 * Row item for a link to a further fund page. It holds a url fixed at creation, plus a title,
 * subtitle, description and label set by setters that each return this.
 */
package com.zenbedex.wm.controller.fund.list.item;

import android.content.Context;

import com.ali.fixHelper;

public class FundLinkItem extends FundDetailItem {
    private String url;
    private String title;
    private String subtitle;
    private String description;
    private String label;

    /**
     * The pages a link row leads to, kept as its label; the url is the id the page is for.
     */
    public static final String PAGE_MANAGER = "manager";
    public static final String PAGE_ALLOCATION = "allocation";
    public static final String PAGE_INTEREST = "interest";
    public static final String PAGE_DOCUMENT = "document";

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11250, 11251, 11252, 11253, 11254, 11255, 11256, 11257, 11258, 11259});
    }

    /**
     * This is the only way to build one: the constructor and setUrl are private, so the url cannot
     * change after create.
     */
    public static FundLinkItem create(Context context, String url) {
        return new FundLinkItem(context).setUrl(url);
    }

    private FundLinkItem(Context context) {
        super(0);
    }

    private FundLinkItem setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each public setter returns this, so a caller can write create(context,
     * url).setTitle(t).setLabel(PAGE_MANAGER).
     */
    public FundLinkItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FundLinkItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public FundLinkItem setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public FundLinkItem setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }

}
