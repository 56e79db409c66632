/*
 * Connects ListView taps to ShareItem callbacks: the tapped row's item comes from the adapter
 * through getItemAtPosition, and its listener receives the owning dialog so that it can dismiss
 * it.
 */
package com.zenbedex.social.ui;

import android.view.View;
import android.widget.AdapterView;

class ShareDialogItemClickListener
        implements AdapterView.OnItemClickListener
{
    ShareDialog shareDialog;

    ShareDialogItemClickListener(ShareDialog shareDialog)
    {
        this.shareDialog = shareDialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        ShareItem shareItem = (ShareItem) adapterView.getItemAtPosition(i);
        shareItem.getListener().accept(this.shareDialog, shareItem);
    }
}
