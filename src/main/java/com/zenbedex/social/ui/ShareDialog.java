/*
 * Shows share channels as a bottom-anchored list dialog and routes taps through
 * ShareDialogItemClickListener to each ShareItem's own callback. The dialog, its adapter and the
 * item list are built once, in the constructor. The adapter reads the same list object the dialog
 * holds, so items that setOnItemClickListener appends later appear after notifyDataSetChanged.
 * Callers construct the dialog, optionally add channels and a cancel listener, then call show;
 * dismiss closes it.
 */
package com.zenbedex.social.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbedex.base.callback.QuadConsumer;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.ShareHelper;
import com.zenbedex.social.SharePlatform;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog
{
    private Context context;
    private BaseAdapter adapter;
    private Dialog dialog;
    /**
     * The adapter reads this same list instance. With create() it is the caller's list, so outside
     * changes to it also reach the adapter.
     */
    private List<ShareItem> items;

    /**
     * createDialog must run after items is set, because the adapter is built around this list.
     */
    private ShareDialog(Context context, List<ShareItem> items)
    {
        this.context = context;
        this.items = items;
        createDialog();
    }

    /**
     * A dialog whose channels are added by setOnItemClickListener.
     */
    public ShareDialog(Context context)
    {
        this(context, new ArrayList<ShareItem>());
    }

    /**
     * Adds the share channels; a tap on an available one hands platform, channel, this dialog and
     * the item to the listener, an unavailable one shows why.
     */
    public ShareDialog setOnItemClickListener(QuadConsumer<SharePlatform, ShareChannel, ShareDialog, ShareItem> listener)
    {
        // Each call appends both channels again, so calling it twice lists them twice. Unavailable
        // channels are reported as a toast showing the tip text from ShareHelper.checkAvailable.
        this.items.addAll(ShareHelper.buildShareItems(this.context, tip -> ToastBuilder.makeText(this.context, tip).show(), listener));
        // The list changed after the ListView was bound, so the adapter must be told; otherwise
        // the new rows may not appear.
        this.adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Builds a dialog over the given list without adding the Weixin channels; each item keeps the
     * listener it was built with.
     */
    public static ShareDialog create(Context context, List<ShareItem> items)
    {
        return new ShareDialog(context, items);
    }

    /**
     * The adapter must exist before createView binds it to the ListView. The window is then sized
     * full width and to its content's height, and pinned to the bottom of the screen.
     */
    private void createDialog()
    {
        this.adapter = new ShareAdapter(this.context, this.items);

        this.dialog = new Dialog(this.context);

        this.dialog.setContentView(createView());
        this.dialog.setCancelable(true);

        Window window = this.dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private View createView()
    {
        ListView view = new ListView(this.context);
        view.setAdapter(this.adapter);
        view.setOnItemClickListener(new ShareDialogItemClickListener(this));
        return view;
    }

    public void show()
    {
        // A second show while the dialog is already visible does nothing.
        if (this.dialog.isShowing()) {
            return;
        }
        this.dialog.show();

        // Once shown, the window width is forced to the display's pixel width, for example 1080 on
        // a screen 1080 pixels wide. This overrides the MATCH_PARENT layout from createDialog and
        // is applied again on every show.
        Context context = dialog.getContext();
        ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

    /**
     * Runs when the user cancels the dialog (back key or a tap outside), not on dismiss().
     */
    public ShareDialog setOnCancelListener(DialogInterface.OnCancelListener listener)
    {
        this.dialog.setOnCancelListener(listener);
        return this;
    }

    public void dismiss()
    {
        this.dialog.dismiss();
    }

    private static class ShareAdapter extends BaseAdapter
    {
        private List<ShareItem> items;
        private LayoutInflater inflater;

        ShareAdapter(Context context, List<ShareItem> items)
        {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
        }

        public int getCount()
        {
            return this.items.size();
        }

        public Object getItem(int position)
        {
            return this.items.get(position);
        }

        public long getItemId(int position)
        {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Reuses a recycled row when one is given. Rows use the platform's single-text layout,
            // so text1 is present in every row.
            View view = convertView != null ? convertView : this.inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            TextView label = (TextView) view.findViewById(android.R.id.text1);
            ShareItem item = this.items.get(position);
            label.setText(item.getLabel());
            // The icon is a drawable resource id drawn to the left of the label; a 0 for the other
            // three sides means no drawable there.
            label.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            return view;
        }
    }
}
