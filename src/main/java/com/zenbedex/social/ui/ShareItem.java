/*
 * Row model that cannot be changed after construction: a drawable resource id for the icon, a
 * label, and the callback that ShareDialogItemClickListener calls with the dialog and this item
 * when the row is tapped.
 */
package com.zenbedex.social.ui;

import com.zenbedex.base.callback.BiConsumer;

public class ShareItem
{
    private int icon;
    private String label;
    private BiConsumer<ShareDialog, ShareItem> listener;

    public ShareItem(int icon, String label, BiConsumer<ShareDialog, ShareItem> listener)
    {
        this.icon = icon;
        this.label = label;
        this.listener = listener;
    }

    public int getIcon()
    {
        return this.icon;
    }

    public String getLabel()
    {
        return this.label;
    }

    public BiConsumer<ShareDialog, ShareItem> getListener()
    {
        return this.listener;
    }
}
