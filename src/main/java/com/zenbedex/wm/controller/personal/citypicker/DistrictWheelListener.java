/*
 * Sends each item picked on the district wheel to the controller through access$2800, which stores
 * the district and its name in the selection; pickerData must be a non-null Region, because its
 * name is read.
 */
package com.zenbedex.wm.controller.personal.citypicker;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

final class DistrictWheelListener implements WheelPicker.PickerSelectionListener {
    private CityPickerController controller;

    static {
        fixHelper.fixfunc(new int[]{1666, 1667});
    }

    private DistrictWheelListener(CityPickerController controller) {
        this.controller = controller;
    }

    public static WheelPicker.PickerSelectionListener create(CityPickerController controller) {
        return new DistrictWheelListener(controller);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object pickerData, int position) {
        CityPickerController.access$2800(controller, picker, pickerData, position);
    }
}
