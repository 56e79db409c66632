/*
 * Checks under Robolectric how PlatformInfo labels platform codes and how RegionInfo picks a
 * display name. Codes "1", "2" and "3" read the app, web and other strings, code "7" gives back
 * the name passed in, and a region with an empty name reads the default region string.
 */
package com.zenbedex.wm.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.zenbedex.wm.feedback.api.entity.PlatformInfo;
import com.zenbedex.wm.feedback.api.entity.RegionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The feedback screen's labels read string ids that the code holds as numbers (res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformInfoTest {

    @Test
    public void labelsComeFromPinnedStringIds() {
        Context context = RuntimeEnvironment.getApplication();
        // For a known code the name argument "x" plays no part, because the label is the resource
        // string.
        assertEquals(context.getString(com.zenbedex.wm.R.string.feedback_platform_app), new PlatformInfo("1", "x", "1.0").getLabel(context));
        assertEquals(context.getString(com.zenbedex.wm.R.string.feedback_platform_web), new PlatformInfo("2", "x", "1.0").getLabel(context));
        assertEquals(context.getString(com.zenbedex.wm.R.string.feedback_platform_other), new PlatformInfo("3", "x", "1.0").getLabel(context));
        assertEquals("Pad", new PlatformInfo("7", "Pad", "1.0").getLabel(context));
        assertEquals(context.getString(com.zenbedex.wm.R.string.feedback_region_default), new RegionInfo("CHN", "").getDisplayName(context));
    }
}
