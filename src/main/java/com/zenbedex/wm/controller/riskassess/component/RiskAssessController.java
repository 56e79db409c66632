/*
 * Loads the share info for a risk assessment report and shares it on the channel the user taps.
 * setSession opens the share dialog, and a tap goes through ResultDispatcher to dispatchResult.
 * That fetches the info using the user id, report id and source tag set beforehand, keeps only a
 * completed response, builds its media and shares it, or else shows the error. The dialog is
 * dismissed either way, and the activity's loading is hidden at the end.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.content.Context;

import b.a.s;
import b.a.w;

import com.ali.fixHelper;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.media.MediaObject;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.share.BaseShareController;
import com.zenbedex.wm.share.model.ShareQuery;
import com.zenbedex.wm.share.model.ShareResponse;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

/**
 * Shares the assessment result. The helper classes in this package forward their callback
 * arguments to the steps below.
 */
public class RiskAssessController extends BaseShareController {
    private String userId;

    static {
        fixHelper.fixfunc(new int[]{2438, 2439, 2440, 2441, 2442, 2443, 2444, 2445, 2446, 2447, 2448, 2449, 2450, 2451});
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    private String reportId;

    /**
     * Offers the share channels on the screen; a tap fetches the share info and sends it.
     */
    public void setSession(BaseActivity controller) {
        showShareDialog(controller, ResultDispatcher.of(this, controller));
    }

    public ShareResponse getResult() {
        return result;
    }

    public void setResult(ShareResponse result) {
        this.result = result;
    }

    private ShareResponse result;
    private String sourceTag;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSourceTag(String type) {
        this.sourceTag = type;
    }

    /**
     * The context is kept by BaseShareController for the share dialog and media.
     */
    public RiskAssessController(Context context) {
        super(context);
    }

    public s<ShareResponse> fetchResult() {
        // Null fields are sent as empty strings, so the query can be built before every setter has
        // run.
        ShareQuery query = new ShareQuery(sourceTag == null ? "" : sourceTag, reportId == null ? "" : reportId, userId == null ? "" : userId);
        return ApiClient.getShareApi().getService().getShareInfo(query.getQuery());
    }

    private s<MediaObject> fetchReport(ShareChannel request) {
        // If the response fails isCompleted, firstOrError yields an error instead of a value; that
        // error reaches ResponseConsumer and so handleError.
        return s.from(fetchResult().d().filter(ResultPredicate.of(this)).firstOrError().flatMap(SubmitMapper.of(this, request)));
    }

    // The shared page is the share info's content.
    w submitReport(ShareChannel request, ShareResponse response) throws Exception {
        setResult(response);
        return getMediaObject(response.getData().getShareContent());
    }

    void handleResponse(SharePlatform platform, ShareChannel request, ShareDialog response, MediaObject mediaObject) throws Exception {
        share(platform, request, mediaObject);
        // The dialog is dismissed only after share returns; if share throws, this line is not
        // reached.
        response.dismiss();
    }

    void dispatchResult(BaseActivity controller, SharePlatform settings, ShareChannel request, ShareDialog response, ShareItem item) {
        controller.showLoading();
        // The subscription goes to the activity's subscribeAll. SessionAction hides the loading
        // shown above, whether the share info succeeds or fails.
        controller.subscribeAll(fetchReport(request)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .doFinally(SessionAction.of(controller))
                .subscribe(ReportConsumer.of(this, settings, request, response), ResponseConsumer.of(response)));
    }

    static void handleError(ShareDialog response, Throwable throwable) throws Exception {
        ErrorHandler.showError(throwable);
        response.dismiss();
    }


    boolean isCompleted(ShareResponse response) throws Exception {
        // The order matters: getData is read only after isSuccess and hasData are both true.
        return response.isSuccess() && response.hasData() && response.getData().getShareContent().isShareable();
    }

}
