package com.zenbedex.wm.controller.main.adapter;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model2.Badge;
import com.zenbedex.wm.api.model2.Indicator;

import java.util.List;

/**
 * Wraps a caller-supplied Badge list. Only the constructor and codeOf run in Java; all other
 * methods are native.
 */
public class RiskItemManager {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{8527, 8528, 8529, 8530, 8531, 8532, 8533, 8534, 8535, 8536, 8537, 8538, 8539, 8540,
                8541, 8542, 8543});
    }

    // Packs the four digits into one four-digit code.
    public static int codeOf(Indicator indicator) {
        // Example: 1, 2, 3, 4 gives 1234. There is no range check, so a tens value of 12 adds 120
        // and two codes can collide. A null part throws NullPointerException.
        return indicator.getThousands().intValue() * 1000 + indicator.getHundreds().intValue() * 100
                + indicator.getTens().intValue() * 10 + indicator.getUnits().intValue();
    }
    private native Badge itemAt(int index);
    private native int valueAt(int index);
    public RiskItemManager(List<Badge> list) {
        // The list is kept by reference, not copied, so later changes to it are seen here.
        this.items = list;
    }
    private native void refresh();
    private native void reset();
    private native void markSelected(Badge item);
    private native void markDeselected(Badge item);
    private native boolean isReady();
    public native void load();
    public native void addItem(Badge item);
    public native void addItem(Badge item, boolean notify);
    public native void clear();
    public native void removeItem(Badge item);
    public native void removeItem(Badge item, boolean notify);
    public native int size();
    public native void select(Badge item);
    public native void deselect(Badge item);

    private List<Badge> items;
}
