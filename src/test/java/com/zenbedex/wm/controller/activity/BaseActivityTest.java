package com.zenbedex.wm.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.zenbedex.wm.controller.listener.PermissionRequest;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

import io.reactivex.observers.TestObserver;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        @Override
        protected int getContentLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initContent() {
        }
    }

    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

    /** A result reaches the subject of its request code once, which then completes. */
    @Test
    public void activityResultGoesToItsRequestSubject() {
        Intent intent = new Intent("pick");
        TestObserver<ScanActivityResult> other = screen.getPageObservable(8).test();
        TestObserver<ScanActivityResult> results = screen.startPageForResult(intent, 7).test();
        Intent data = new Intent().putExtra("k", "v");
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, data);

        results.assertValueCount(1).assertComplete();
        assertEquals(Activity.RESULT_OK, results.values().get(0).getResultCode());
        assertEquals(7, results.values().get(0).getRequestCode());
        assertEquals("v", results.values().get(0).getData().getStringExtra("k"));
        other.assertNoValues().assertNotComplete();
    }

    /** Permissions already held answer at once; else the answer lists the refused ones. */
    @Test
    public void permissionSubjectReportsRefusedPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionRequest held = screen.loadPage(4, Manifest.permission.CAMERA).test().values().get(0);
        assertTrue(held.isAllGranted());

        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        TestObserver<PermissionRequest> answer = screen.loadPage(5, asked).test();
        answer.assertNoValues();
        screen.onRequestPermissionsResult(5, asked, new int[]{0, -1});
        answer.assertValueCount(1);
        assertFalse(answer.values().get(0).isAllGranted());
        assertEquals(Collections.singletonList(Manifest.permission.RECORD_AUDIO), answer.values().get(0).getPermissions());
    }
}
