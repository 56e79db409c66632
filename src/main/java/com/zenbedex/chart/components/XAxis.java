/*
 * Holds the x axis settings and its labels, one string per x index. The renderer reads the
 * position, rotation and clipping settings and writes the measured label size and the label step
 * back into the public fields.
 */
package com.zenbedex.chart.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The x axis: one label per x index. The renderer works out how many labels fit and keeps it in
 * labelModulus (every n-th label is drawn).
 */
public class XAxis extends Axis {
    public enum XAxisPosition {TOP, BOTTOM}

    /**
     * Never null, because setValues replaces null with an empty list.
     */
    private List<String> values = new ArrayList<>();
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float labelRotationAngle;
    private boolean avoidFirstLastClipping;

    public float labelWidth;
    public float labelHeight;
    /**
     * Step between drawn labels, at least 1 once computed: 1 draws every label, 3 draws every
     * third.
     */
    public int labelModulus = 1;

    public XAxis() {
        drawAxisLine = true;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values != null ? values : new ArrayList<String>();
    }

    @Override
    public String getFormattedLabel(int index) {
        // A set formatter takes precedence over the stored values, and the int index is widened to
        // float for it.
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(index, this);
        }
        // An index outside the list, or any index on an empty list, gives "".
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }
}
