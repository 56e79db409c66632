/*
 * Opens the system dialer with a number already filled in and reports the outcome through optional
 * callbacks. Both dial overloads go through startDial.
 */
package com.zenbedex.wm.controller.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class PhoneDialer {

    public static void dial(Context context, String phone, Action onSuccess, Action onFail) {
        startDial(context, phone, onSuccess, onFail);
    }

    public static void dial(BaseActivity baseActivity, String phone, Action onSuccess, Action onFail) {
        startDial(baseActivity, phone, onSuccess, onFail);
    }

    public static void startDial(Context context, String phone, Action onSuccess, Action onFail) {
        // ACTION_DIAL only shows the number in the dialer and does not place the call; a null
        // phone becomes "tel:null" through string concatenation.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no dialer on this device
            if (onFail != null) {
                onFail.run();
            }
            return;
        }

        // onSuccess means the intent was dispatched, not that the user actually called.
        if(onSuccess != null) {
            onSuccess.run();
        }
    }
}
