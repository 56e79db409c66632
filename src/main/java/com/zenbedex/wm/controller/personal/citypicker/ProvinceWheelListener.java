/*
 * Sends each item picked on the province wheel to the controller through access$2600, which sets
 * the province in the selection and then refills the city wheel and the district wheel from that
 * selection, in that order.
 */
package com.zenbedex.wm.controller.personal.citypicker;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

final class ProvinceWheelListener implements WheelPicker.PickerSelectionListener {
    private CityPickerController controller;

    static {
        fixHelper.fixfunc(new int[]{1858, 1859});
    }

    private ProvinceWheelListener(CityPickerController controller) {
        this.controller = controller;
    }

    public static WheelPicker.PickerSelectionListener create(CityPickerController controller) {
        return new ProvinceWheelListener(controller);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object pickerData, int position) {
        CityPickerController.access$2600(controller, picker, pickerData, position);
    }
}
