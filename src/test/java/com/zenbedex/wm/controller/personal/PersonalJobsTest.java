/*
 * Exercises the personal-area screens against TestApp.WithServer's server, mostly as the demo
 * user: the mailing-address form and where it is saved, the profile rows, the settings list's
 * version row and cache clearing, the tax region, a fund document download into the PDF viewer,
 * and the hand-off from avatar pick to crop. Most tests open a screen with TestApp.open, act
 * through its views and poll with waitFor, because results arrive asynchronously. lastToast reads
 * the text of the most recent toast view. logOut clears UserProfile after each test so that a
 * login does not carry over.
 */
package com.zenbedex.wm.controller.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.open;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.johnpersano.supertoast.c_2;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.feature.document.FundDocumentActivity;
import com.zenbedex.wm.controller.feature.document.WMPDFActivity;
import com.zenbedex.wm.core.config.Config;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Jobs 33-36: profile, mailing address, settings and documents, as the demo user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest extends TestApp.WithServer {

    @After
    public void logOut() {
        UserProfile.getInstance().clear();
    }

    private static String lastToast() {
        // String.valueOf turns the CharSequence into a String, so assertEquals compares text
        // rather than types.
        return String.valueOf(((TextView) c_2.getLastView()).getText());
    }

    /** An incomplete address is refused; a complete one is saved on the open account and shows on the profile, once. */
    @Test
    public void mailingAddressIsSavedAndShownOnTheProfile() throws Exception {
        TestApp.logInDemo();
        CommunicationSettingActivity address = open(CommunicationSettingActivity.class);
        // The toolbar hint acts as the save action; with the form empty it must refuse.
        address.findViewById(R.id.tv_toolbar_hint).performClick();
        assertEquals(address.getString(R.string.personal_address_incomplete), lastToast());

        ((EditText) address.findViewById(R.id.et_consignee)).setText("陈大文");
        ((EditText) address.findViewById(R.id.et_detail_address)).setText("皇后大道中99号");
        // The district comes from a picker dialog and is not typed.
        address.findViewById(R.id.tv_district).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms whatever the picker preselects, since only a non-empty district matters here.
        picker.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertFalse(((TextView) address.findViewById(R.id.tv_district)).getText().toString().isEmpty());
        // Once the form is complete, saving closes the screen.
        address.findViewById(R.id.tv_toolbar_hint).performClick();
        waitFor(address::isFinishing);
        List<String> saved = new ArrayList<>();
        // Reads the application back through the app's own API; subscribe delivers asynchronously,
        // hence the wait on the list.
        OpenAccountStatusApi.fetchApplication().subscribe(response -> saved.add(response.getData().getCommunicationAddress()));
        waitFor(() -> !saved.isEmpty());
        assertTrue(saved.get(0), saved.get(0).contains("皇后大道中99号"));

        PersonalProfileActivity profile = open(PersonalProfileActivity.class);
        // Row 3 of the profile holds the mailing address; the cast through Object reaches
        // TextPairBean whatever type the list declares.
        waitFor(() -> String.valueOf(((TextPairBean) (Object) profile.profileItems.get(3)).getSecond()).contains("皇后大道中99号"));
        Object row = profile.profileItems.get(3);
        // Waits and idles so that any second load has time to land; finding the same row object
        // afterwards shows the rows were built only once.
        Thread.sleep(300);
        idle();
        assertSame("the address reloads the rows", row, profile.profileItems.get(3));
        // Row 6 holds the configured version followed by a fixed suffix.
        assertEquals(Config.getInstance().getVersion() + "（市场版）", ((TextPairBean) (Object) profile.profileItems.get(6)).getSecond());
    }

    /** The version row shows the app's version; clearing the cache empties its folder, subfolders too. */
    @Test
    public void settingsShowVersionAndClearTheCache() throws Exception {
        TestApp.logInDemo();
        // A file inside a subfolder shows that clearing removes nested content and not only
        // top-level files.
        File nested = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/a.png");
        nested.getParentFile().mkdirs();
        assertTrue(nested.createNewFile());
        AppSettingActivity settings = open(AppSettingActivity.class);
        RecyclerView rows = settings.mRecyclerView;
        // Children 5 and 4 are the version row and the clear-cache row; getChildAt reads laid-out
        // children, so both must be on screen.
        String version = ((TextView) rows.getChildAt(5).findViewById(R.id.tv_value)).getText().toString();
        assertEquals("1.0.0", version);

        rows.getChildAt(4).performClick();
        idle();
        assertEquals(settings.getString(R.string.personal_cache_cleared), lastToast());
        assertFalse(nested.exists());
        assertFalse(nested.getParentFile().exists());
    }

    /** The tax region is the one of the account's application (region 2, Hong Kong). */
    @Test
    public void taxRegionShowsTheApplicationsRegion() throws Exception {
        TestApp.logInDemo();
        TaxRegionSettingActivity tax = open(TaxRegionSettingActivity.class);
        TextView region = tax.findViewById(R.id.tv_tax_region);
        // The region arrives asynchronously, so an empty label means it has not loaded yet.
        waitFor(() -> !region.getText().toString().isEmpty());
        assertEquals(tax.getString(R.string.region_HK), region.getText().toString());
    }

    /** A fund document downloads from its list and opens in the PDF viewer. */
    @Test
    public void fundDocumentDownloadsAndOpens() throws Exception {
        TestApp.logInDemo();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the ConnectivityManager an active, connected Wi-Fi network before the screen
        // opens, so a connectivity check made while opening or downloading finds one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FundDocumentActivity documents = Robolectric.buildActivity(FundDocumentActivity.class,
                FundDocumentActivity.createIntent(RuntimeEnvironment.getApplication(), "F001", "F001")).setup().get();
        RecyclerView list = documents.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "documents");
        // The download counts as done when a non-empty file sits in files/documents without the
        // .downloading suffix.
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length > 0 && dir.listFiles()[0].length() > 0
                && !dir.listFiles()[0].getName().endsWith(".downloading"));
        // the row knows its file is here once the download's end reaches the main thread
        waitFor(() -> {
            // Clicks repeat until an activity start is recorded; peekNextStartedActivity leaves
            // that start queued for getNextStartedActivity below.
            list.getChildAt(0).performClick();
            return shadowOf(documents).peekNextStartedActivity() != null;
        });
        Intent viewer = shadowOf(documents).getNextStartedActivity();
        assertNotNull("no viewer opened", viewer);
        assertEquals(WMPDFActivity.class.getName(), viewer.getComponent().getClassName());
    }

    /** An image picked for the avatar opens in the crop screen, which shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarOpensInTheCropScreen() throws Exception {
        // Under NATIVE graphics the PNG is written with real pixels that the crop screen can later
        // decode.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonalProfileActivity profile = open(PersonalProfileActivity.class);
        // The row click starts a picker activity, and receiveResult answers that exact intent with
        // the PNG's file URI, as a picker would.
        profile.onAvatarRowClick();
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked image must be passed on to the crop screen.
        Intent cropIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(AvatarCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        AvatarCropActivity crop = Robolectric.buildActivity(AvatarCropActivity.class, cropIntent).setup().get();
        // A drawable on the crop view shows that the image was loaded from the URI.
        assertNotNull(((ImageView) crop.findViewById(R.id.iv_crop_image)).getDrawable());
    }
}
