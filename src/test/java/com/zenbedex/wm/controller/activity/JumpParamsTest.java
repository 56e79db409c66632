/*
 * Checks that JumpParams, which carries a main tab, survives being written into a Parcel inside an
 * Intent's extras and read back, for every tab and for no tab. roundTrip writes the extras Bundle
 * out, rewinds the Parcel and rebuilds a fresh Bundle, so the value comes back through JumpParams'
 * own parcelling and CREATOR rather than as the same object.
 */
package com.zenbedex.wm.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JumpParamsTest {

    /** Every tab, and no tab, survive the trip through a Parcel as an Intent carries them. */
    @Test
    public void tabSurvivesParcelling() {
        for (JumpParams.MainTab tab : JumpParams.MainTab.values()) {
            assertEquals(tab, roundTrip(new JumpParams(tab)).getTab());
        }
        assertNull(roundTrip(new JumpParams((JumpParams.MainTab) null)).getTab());
        // newArray must return an array of the requested length.
        assertEquals(3, JumpParams.CREATOR.newArray(3).length);
    }

    private static JumpParams roundTrip(JumpParams params) {
        Intent intent = new Intent().putExtra("p", params);
        Parcel parcel = Parcel.obtain();
        try {
            intent.getExtras().writeToParcel(parcel, 0);
            // The Parcel must be rewound before reading, or the read starts after the written
            // data.
            parcel.setDataPosition(0);
            Bundle bundle = Bundle.CREATOR.createFromParcel(parcel);
            // The rebuilt Bundle needs a class loader that can find JumpParams to unparcel it.
            bundle.setClassLoader(JumpParams.class.getClassLoader());
            return bundle.getParcelable("p");
        } finally {
            parcel.recycle();
        }
    }
}
