/*
 * Renders one Frame item as a tile with its title, its width value as a signed percentage, and a
 * background whose colour follows the value's sign and whose opacity grows with its size. It
 * claims only Frame items whose type equals the type given to the constructor. The Object
 * overloads narrow to the ErrorResponse ones: the binding path casts, and the matching path checks
 * with instanceof first.
 */
package com.zenbedex.wm.controller.main.adapter.cell;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import android.support.v4.content.ContextCompat;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Frame;
import java.util.Locale;

public class ContextCell implements Callback {
    private Context context;
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{6906, 6907, 6908, 6909, 6910, 6911});
    }

    public ContextCell(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int a() {
        return R.layout.item_market_scan_cell;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // One index: its name and its return, on red when up and green when down, the stronger
        // the further it moved.
        Frame frame = (Frame) item;
        float value = frame.getWidth();
        holder.setText(R.id.tv_title, frame.getTitle());
        // A value of 0.0123 prints as +1.23%; the sign is printed even for zero or positive
        // values.
        holder.setText(R.id.tvValue, String.format(Locale.US, "%+.2f%%", value * 100));
        int color = ContextCompat.getColor(context, value >= 0 ? R.color.one_year_return_positive : R.color.one_year_return_negative);
        // Alpha runs from 80 at zero up to 255 once the size of the value reaches 0.2. For
        // example, 0.05 gives 80 + 0.25 * 175 = 123.75, and the int cast truncates it to 123.
        int alpha = (int) (80 + Math.min(1f, Math.abs(value) / 0.2f) * 175);
        // Keeps the RGB bits of the resource colour and replaces its alpha byte with the computed
        // one.
        holder.getConvertView().setBackgroundColor((color & 0x00FFFFFF) | (alpha << 24));
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        return item instanceof Frame && item.getType() == type;
    }

    @Override
    public boolean a(Object item, int position) {
        return item instanceof ErrorResponse && a((ErrorResponse) item, position);
    }
}
