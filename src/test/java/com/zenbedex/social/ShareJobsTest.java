package com.zenbedex.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.johnpersano.supertoast.c_2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.dev.wxapi.WXEntryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Job 38: sharing a fund to WeChat, which this device lacks, and WeChat's reply to a share. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestApp.stopServer(server);
    }

    @Before
    public void pointClientsAtServer() {
        ApiClient.reloadAll();
    }

    private static String lastToast() {
        return ((TextView) c_2.getLastView()).getText().toString();
    }

    /** Job 38: the fund's share button offers WeChat's chat and timeline; either tells that WeChat is not installed. */
    @Test
    public void fundShareTellsWeChatIsMissing() throws Exception {
        FundDetailActivity detail = Robolectric.buildActivity(FundDetailActivity.class,
                FundDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "F001", "环球股票基金")).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        detail.findViewById(R.id.ll_share).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView channels = (ListView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, channels.getAdapter().getCount());
        shadowOf(channels).performItemClick(1);
        idle();
        assertEquals(detail.getString(R.string.share_weixin_not_installed), lastToast());
    }

    /** WeChat hands its reply to the entry screen, which tells the outcome and closes. */
    @Test
    public void weChatReplyIsShown() {
        assertEquals("分享成功", reply(BaseResp.ErrCode.ERR_OK));
        assertEquals("分享已取消", reply(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("分享失败", reply(BaseResp.ErrCode.ERR_SENT_FAILED));
    }

    private static String reply(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int version = 0x27000d00;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, pkg))
                .putExtra("_wxapi_command_type", 2);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
        return lastToast();
    }
}
