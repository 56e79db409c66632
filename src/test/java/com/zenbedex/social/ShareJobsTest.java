/*
 * Exercises the sharing path against the server that TestApp.WithServer provides. It covers
 * FundDetailActivity's share dialog and ShareHelper.checkAvailable with a SharePlatform written
 * inline. It also covers BaseShareController turning a ShareContent into a WebpageMedia, and
 * WXEntryActivity handling a reply intent built by weChatAnswer. Results are read through
 * lastToast, dialogs through ShadowDialog and started activities through Robolectric shadows. idle
 * and waitFor from TestApp let queued and background work finish before each assertion.
 */
package com.zenbedex.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.johnpersano.supertoast.c_2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zenbedex.social.media.MediaObject;
import com.zenbedex.social.media.WebpageMedia;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.share.BaseShareController;
import com.zenbedex.wm.share.model.ShareContent;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.dev.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a fund to WeChat, which this device lacks, and WeChat's reply to a share. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest extends TestApp.WithServer {

    @Before
    public void pointClientsAtServer() {
        // Runs before every test, so each test starts with the API clients reloaded after its
        // server was set up.
        ApiClient.reloadAll();
    }

    private static String lastToast() {
        return ((TextView) c_2.getLastView()).getText().toString();
    }

    /** The fund's share button offers WeChat's chat and timeline; either tells that WeChat is not installed. */
    @Test
    public void fundShareTellsWeChatIsMissing() throws Exception {
        // Opens the detail screen for fund F001 through its createIntent factory; setup drives it
        // to the resumed state.
        FundDetailActivity detail = Robolectric.buildActivity(FundDetailActivity.class,
                FundDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "F001", "环球股票基金")).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // Waits until the detail rows have loaded from the server, meaning more than one item in
        // the adapter, before the share button is pressed.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        detail.findViewById(R.id.ll_share).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content root holds the channel ListView as its first child. Its two entries
        // are the chat and timeline scenes.
        ListView channels = (ListView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, channels.getAdapter().getCount());
        // Picks position 1. With WeChat absent from the Robolectric device, either entry is
        // expected to give the same not-installed message.
        shadowOf(channels).performItemClick(1);
        idle();
        assertEquals(detail.getString(R.string.share_weixin_not_installed), lastToast());
    }

    /** A platform that is there but too old for the timeline offers the chat only, and tells why the timeline is refused. */
    @Test
    public void timelineNeedsASupportingWeChat() {
        Context context = RuntimeEnvironment.getApplication();
        // Reports itself installed but supports only the CHAT scene, so checkAvailable has to tell
        // install state apart from scene support.
        SharePlatform oldWeChat = new SharePlatform() {
            public void share(ShareChannel.Scene scene, MediaObject media) {
            }

            public boolean isInstalled() {
                return true;
            }

            public boolean isSupported(ShareChannel.Scene scene) {
                return scene == ShareChannel.Scene.CHAT;
            }
        };
        List<String> tips = new ArrayList<>();
        // The supported scene passes and adds no tip. The unsupported TIMELINE scene fails and
        // adds one, so tips ends with a single entry.
        assertTrue(ShareHelper.checkAvailable(context, oldWeChat, new ShareChannel(ShareChannel.Platform.WEIXIN, ShareChannel.Scene.CHAT), tips::add));
        assertFalse(ShareHelper.checkAvailable(context, oldWeChat, new ShareChannel(ShareChannel.Platform.WEIXIN, ShareChannel.Scene.TIMELINE), tips::add));
        assertEquals(List.of("微信版本不支持"), tips);
    }

    /** The shared page carries the content's link, title and description, with its picture from the server or else the app's icon. */
    @Test
    public void sharedPageCarriesTheContent() {
        BaseShareController controller = new BaseShareController(RuntimeEnvironment.getApplication());
        // blockingGet waits for the asynchronous result. The thumbnail URL points at a picture the
        // server serves.
        WebpageMedia page = (WebpageMedia) controller.getMediaObject(content(server.url() + "/static/fund.png")).blockingGet();
        assertEquals(server.url() + "/h5/fund?productid=F001", page.url);
        assertEquals("环球股票基金", page.title);
        assertEquals("Global Equity Fund", page.description);
        // The test expects the served picture to be 1 pixel wide, so a width of 1 shows the
        // downloaded picture became the thumbnail.
        assertEquals(1, page.thumbnail.getWidth());
        // A path the server has no picture for. The app icon used instead is wider than 1 pixel,
        // which tells it apart from the served picture.
        MediaObject withoutPicture = controller.getMediaObject(content(server.url() + "/static/none/fund.png")).blockingGet();
        assertTrue(withoutPicture.thumbnail.getWidth() > 1);
    }

    /**
     * Builds a ShareContent with a fixed title, description and link; only the thumbnail URL
     * varies between calls.
     */
    private static ShareContent content(String thumbnail) {
        return new ShareContent() {
            public String getDescription() {
                return "Global Equity Fund";
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTitle() {
                return "环球股票基金";
            }

            public String getUrl() {
                return server.url() + "/h5/fund?productid=F001";
            }
        };
    }

    /** WeChat hands its reply to the entry screen, which tells the outcome and closes. */
    @Test
    public void weChatReplyIsShown() {
        // Each call builds a fresh WXEntryActivity from its own intent, so each error code's
        // message is checked in isolation.
        assertEquals("分享成功", reply(BaseResp.ErrCode.ERR_OK));
        assertEquals("分享已取消", reply(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("分享失败", reply(BaseResp.ErrCode.ERR_SENT_FAILED));
    }

    private static String reply(int errCode) {
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(errCode)).setup().get();
        // The entry screen must already be finishing once setup has handled the reply.
        assertTrue(entry.isFinishing());
        return lastToast();
    }

    /** The intent WeChat opens the entry screen with, carrying its answer to a share. */
    public static Intent weChatAnswer(int errCode) {
        // The response is written into the extras by the SDK's own toBundle, so the activity reads
        // it in the SDK's format.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The same content, version and package are set as extras and also passed as the arguments
        // for the _mmessage_checksum value, so the two stay consistent.
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int version = 0x27000d00;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, pkg))
                .putExtra("_wxapi_command_type", 2);
        return intent;
    }
}
