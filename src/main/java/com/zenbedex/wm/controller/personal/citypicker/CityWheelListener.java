/*
 * Sends each item picked on the city wheel to the controller through access$2700, which records
 * the city, resets the district to that city's first child (or null when it has none) and refills
 * the district wheel.
 */
package com.zenbedex.wm.controller.personal.citypicker;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

final class CityWheelListener implements WheelPicker.PickerSelectionListener {
    private CityPickerController controller;

    static {
        fixHelper.fixfunc(new int[]{1907, 1908});
    }

    private CityWheelListener(CityPickerController controller) {
        this.controller = controller;
    }

    public static WheelPicker.PickerSelectionListener create(CityPickerController controller) {
        return new CityWheelListener(controller);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object pickerData, int position) {
        CityPickerController.access$2700(controller, picker, pickerData, position);
    }
}
