/*
 * Keeps a list of badges, shared with the caller, in step with each badge's view. refresh gives
 * each view its title and an alpha of 1 or 0.4, taken from the badge's own isSelected flag. Adds,
 * removes, select and deselect change the list or a view's selected state and then redraw every
 * badge through refresh, unless the caller passes notify as false. load acts only once every badge
 * has a view.
 */
package com.zenbedex.wm.controller.main.adapter;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model2.Badge;
import com.zenbedex.wm.api.model2.Indicator;

import java.util.List;

public class RiskItemManager {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{8527, 8528, 8529, 8530, 8531, 8532, 8533, 8534, 8535, 8536, 8537, 8538, 8539, 8540,
                8541, 8542, 8543});
    }

    // Packs the four digits into one four-digit code.
    public static int codeOf(Indicator indicator) {
        // Thousands 1, hundreds 2, tens 0 and units 7 give 1207. The digits are not range-checked,
        // so tens of 12 would add 120 and carry into the hundreds. Each value must be non-null
        // because intValue is called on it.
        return indicator.getThousands().intValue() * 1000 + indicator.getHundreds().intValue() * 100
                + indicator.getTens().intValue() * 10 + indicator.getUnits().intValue();
    }
    private Badge itemAt(int index) {
        return items.get(index);
    }
    private int valueAt(int index) {
        // 1 for a picked badge, 0 for another.
        return itemAt(index).isSelected() ? 1 : 0;
    }
    public RiskItemManager(List<Badge> list) {
        // The list is stored, not copied, so changes made here show in the caller's list and
        // changes made there show here.
        this.items = list;
    }
    private void refresh() {
        // Each badge's view shows its title and whether it is picked.
        for (int i = 0; i < size(); i++) {
            Badge badge = itemAt(i);
            // Only a TextView gets the title; any other view just gets the alpha below.
            if (badge.getView() instanceof android.widget.TextView) {
                ((android.widget.TextView) badge.getView()).setText(badge.getTitle());
            }
            if (badge.getView() != null) {
                // Alpha follows the badge's isSelected flag through valueAt, not the view's
                // selected state that markSelected and markDeselected set.
                badge.getView().setAlpha(valueAt(i) == 1 ? 1f : 0.4f);
            }
        }
    }
    private void reset() {
        for (Badge badge : items) {
            markSelected(badge);
        }
    }
    private void markSelected(Badge item) {
        if (item.getView() != null) {
            item.getView().setSelected(true);
        }
    }
    private void markDeselected(Badge item) {
        if (item.getView() != null) {
            item.getView().setSelected(false);
        }
    }
    /**
     * An empty list counts as ready, since no badge lacks a view.
     */
    private boolean isReady() {
        // Every badge has its view.
        for (Badge badge : items) {
            if (badge.getView() == null) {
                return false;
            }
        }
        return true;
    }
    public void load() {
        // All badges picked to start with.
        if (isReady()) {
            // reset runs before refresh so that every view is marked before the badges are
            // redrawn.
            reset();
            refresh();
        }
    }
    public void addItem(Badge item) {
        addItem(item, true);
    }
    /**
     * Passing false skips the redraw, so a caller can add several badges and redraw once through a
     * later call that refreshes.
     */
    public void addItem(Badge item, boolean notify) {
        items.add(item);
        markSelected(item);
        if (notify) {
            refresh();
        }
    }
    /**
     * Empties the shared list without any redraw.
     */
    public void clear() {
        items.clear();
    }
    public void removeItem(Badge item) {
        removeItem(item, true);
    }
    public void removeItem(Badge item, boolean notify) {
        // List.remove drops only the first equal badge. An absent badge leaves the list unchanged,
        // but the redraw still runs when notify is true.
        items.remove(item);
        if (notify) {
            refresh();
        }
    }
    public int size() {
        return items.size();
    }
    public void select(Badge item) {
        markSelected(item);
        refresh();
    }
    public void deselect(Badge item) {
        markDeselected(item);
        refresh();
    }

    /**
     * The badges picked, in their order.
     */
    public List<Badge> selected() {
        // A fresh list is built on each call and is empty when no badge's isSelected is true.
        List<Badge> picked = new java.util.ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (valueAt(i) == 1) {
                picked.add(itemAt(i));
            }
        }
        return picked;
    }

    private List<Badge> items;
}
