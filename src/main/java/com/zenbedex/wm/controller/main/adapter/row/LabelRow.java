/*
 * Binds a Group as a row of labels, one per member up to labelCount. Each label is its own
 * inflated view with a coloured marker, the member's name and its price as a whole percentage. The
 * colour list is filled lazily on first use under its own lock and then cycled by the label's
 * index. Every bind clears the container first, so labels never pile up across rebinds.
 */
package com.zenbedex.wm.controller.main.adapter.row;

import android.content.Context;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Group;
import com.zenbedex.wm.api.model2.PriceRecord;
import java.util.Locale;

public class LabelRow implements Callback {
    /**
     * Colour list visible to the package and shared by every bind of this cell. It is a
     * synchronized wrapper and stays empty until the first label is drawn.
     */
    List<Integer> items;
    private Context context;
    private int labelCount;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7223, 7224, 7225, 7226, 7227, 7228, 7229});
    }

    public LabelRow(Context context, int labelCount) {
        this.context = context;
        this.labelCount = labelCount;
        items = Collections.synchronizedList(new ArrayList<>());
    }

    private void addLabel(ViewGroup parent, String title, String subtitle, int pos) {
        // One label: a dot in the class's colour, the class and its weight.
        synchronized (items) {
            // Filling happens only once. The lock stops two threads from both seeing the list
            // empty and adding the five colours twice.
            if (items.isEmpty()) {
                items.add(0xFFD4A04C);
                items.add(0xFF1F2D4D);
                items.add(0xFF2E9D4F);
                items.add(0xFFE0393E);
                items.add(0xFF7B8CA6);
            }
        }
        View label = LayoutInflater.from(context).inflate(R.layout.item_model_label, parent, false);
        // With five colours, index 7 takes the colour at 7 % 5 = 2. The read happens outside the
        // lock, after the list has been filled.
        label.findViewById(R.id.iv_top).setBackgroundColor(items.get(pos % items.size()));
        ((TextView) label.findViewById(R.id.tv_title)).setText(title);
        ((TextView) label.findViewById(R.id.tvValue)).setText(subtitle);
        parent.addView(label);
    }

    @Override
    public int a() {
        return R.layout.item_model_labels;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        ViewGroup container = holder.getView(R.id.linear_layout_container);
        container.removeAllViews();
        java.util.List<PriceRecord> members = ((Group) item).getMembers();
        // A Group with no member list leaves the row empty, since the container was already
        // cleared.
        if (members == null) {
            return;
        }
        // Stops at the smaller of the member count and labelCount: 8 members with labelCount 5
        // give 5 labels, and labelCount 0 gives none.
        for (int i = 0; i < members.size() && i < labelCount; i++) {
            PriceRecord member = members.get(i);
            // A price of 0.25 reads as 25%.
            addLabel(container, member.getName(), String.format(Locale.US, "%.0f%%", member.getPrice() * 100), i);
        }
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        // Any Group matches, whatever its type.
        return item instanceof Group;
    }

    @Override
    public boolean a(Object item, int position) {
        return item instanceof ErrorResponse && a((ErrorResponse) item, position);
    }
}
