/*
 * Links the dialog's confirm button to the controller: create keeps the controller and the pick
 * callback, and run hands both to CityPickerController.access$2900, which passes the current
 * RegionSelection to the callback only when the callback is not null.
 */
package com.zenbedex.wm.controller.personal.citypicker;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.Consumer;

final class CityPickerDismissAction implements Action {
    private CityPickerController controller;
    private Consumer callback;

    static {
        fixHelper.fixfunc(new int[]{1833, 1834});
    }

    private CityPickerDismissAction(CityPickerController controller, Consumer callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public static Action create(CityPickerController controller, Consumer callback) {
        return new CityPickerDismissAction(controller, callback);
    }

    /**
     * Hands the choice of the controller to the callback.
     */
    @Override
    public void run() {
        CityPickerController.access$2900(controller, callback);
    }
}
