// Stand-in for the MuPDF library's page adapter (com.artifex.mupdflib, not served): one view per page of a
// MuPDFCore, the page rendered to the list's width.
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;

public class MuPDFPageAdapter extends BaseAdapter {
    private final Context context;
    private final MuPDFCore core;

    public MuPDFPageAdapter(Context context, MuPDFCore core) {
        this.context = context;
        this.core = core;
    }

    @Override
    public int getCount() {
        return core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PointF size = core.getPageSize(position);
        int width = parent.getWidth() > 0 ? parent.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = Math.round(width * size.y / size.x);
        view.setLayoutParams(new AbsListView.LayoutParams(width, height));
        try {
            // This stub renders the page on the calling thread when the view is bound, unlike
            // MuPDF's own adapter, which renders pages in background tasks.
            view.setImageBitmap(core.drawPage(position, width, height));
        } catch (IOException e) {
            view.setImageBitmap(null);
        }
        return view;
    }
}
