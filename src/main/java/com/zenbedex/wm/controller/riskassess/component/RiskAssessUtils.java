/*
 * Keeps the user's risk assessment result as JSON in PreferenceUtil's secure strings and uploads
 * it. cacheResult stores it, and saveRiskAssessResult turns a finished result into an answer
 * payload and sends it with the profile. On a zero reply code the chain runs checkOpenAccount and
 * then clearCache, which moves the stored result to LAST_RESULT_KEY. Loads fall back from the
 * pending result, to the last uploaded one, to an empty result.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.text.TextUtils;

import b.a.s;
import b.a.w;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;
import com.zenbedex.wm.profile.ProfileApi;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.assess.model.AnswerRecord;
import com.zenbedex.wm.assess.model.AssessmentResult;
import com.zenbedex.wm.assess.response.AnswerItem;
import com.zenbedex.wm.assess.response.AnswerPayload;
import com.zenbedex.wm.assess.response.AnswerResponse;
import com.zenbedex.wm.assess.response.ResultSummary;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.JsonUtils;

public class RiskAssessUtils {
    /** Where the last uploaded result is kept once the cache is cleared; removed on logout. */
    public static final String LAST_RESULT_KEY = "riskAssessResultLast";

    public static AssessmentResult loadRiskAssessResult() {
        AssessmentResult result = new AssessmentResult();
        // With nothing stored the method returns a fresh AssessmentResult rather than null; a
        // stored string is also passed to LogFacade.setTag before it is parsed.
        String resultstr = PreferenceUtil.getSecureString("riskAssessResultV2");
        if (!TextUtils.isEmpty(resultstr)) {
            LogFacade.setTag(resultstr);
            result = JsonUtils.fromJson(resultstr, AssessmentResult.class);
        }
        return result;
    }

    public static void saveRiskAssessResult(AssessmentResult result) {
        // Unfinished results are logged and never uploaded.
        if (!result.isFinished()) {
            LogFacade.trace("save result not finish");
            return;
        }

        AnswerPayload payload = new AnswerPayload(PromptPreparedListener.current());
        // Each record becomes one AnswerItem with its question id and answer, in record order.
        for (int i = 0; i < result.getRecords().size(); i++) {
            AnswerRecord record = result.getRecords().get(i);
            AnswerItem item = new AnswerItem(record.getQuestionId());
            item.setAnswer(record.getAnswer());
            payload.addAnswer(item);
        }

        ResultSummary summary = new ResultSummary(result);
        payload.setSummary(summary);
        LogFacade.debug(payload.toString());
        // The cached result is removed once the upload has gone through
        if (UserProfile.getInstance().isSessionExpired()) {
            // ResultMapper turns the reply into uploadResult's stream; SuccessConsumer then clears
            // the cache, and ErrorConsumer logs the failure.
            ProfileApi.updateProfile(UserProfile.getInstance().getAccount(), "0", payload)
                    .a(ResultMapper.getInstance())
                    .a(SuccessConsumer.getInstance(), ErrorConsumer.getInstance());
        }
    }

    static w uploadResult(AnswerResponse response) throws Exception {
        s<Boolean> observable;
        // Only a code that StringUtil.isZeroString accepts goes on to checkOpenAccount. Any other
        // code logs the server message and hands a new Exception to s.a instead.
        if (StringUtil.isZeroString(response.getCode())) {
            observable = OpenAccountStatusHelper.checkOpenAccount();
        } else {
            LogFacade.trace(response.getMessage());
            observable = s.a(new Exception("上传测评结果失败"));
        }
        return observable;
    }

    public static void syncResult() {
        AssessmentResult result = loadRiskAssessResult();
        // Re-sends a cached result that is finished; an empty or unfinished one is not uploaded.
        if (result != null && result.isFinished()) {
            saveRiskAssessResult(result);
        }
    }

    public static void cacheResult(AssessmentResult result) {
        PreferenceUtil.putSecureString("riskAssessResultV2", JsonUtils.toJson(result));
        // Caching also sets the skipWelcome flag in the default preferences.
        PreferenceUtil.putDefaultBoolean("skipWelcome", true);
    }

    static void clearCache(Boolean response) throws Exception {
        // The uploaded result stays the user's last one, for the result screen.
        String uploaded = PreferenceUtil.getSecureString("riskAssessResultV2");
        if (!TextUtils.isEmpty(uploaded)) {
            PreferenceUtil.putSecureString(LAST_RESULT_KEY, uploaded);
        }
        // The copy has to come before this removal, or the uploaded result would be lost.
        PreferenceUtil.removeSecure("riskAssessResultV2");
    }

    /**
     * The user's last result: the one cached and not yet uploaded, else the last one uploaded, else
     * an empty result.
     */
    public static AssessmentResult loadLastResult() {
        String pending = PreferenceUtil.getSecureString("riskAssessResultV2");
        String last = PreferenceUtil.getSecureString(LAST_RESULT_KEY);
        // For example, with nothing pending but a last result stored, that last result is parsed;
        // whenever a pending result exists, the pending one wins.
        return TextUtils.isEmpty(pending) && !TextUtils.isEmpty(last)
                ? JsonUtils.fromJson(last, AssessmentResult.class) : loadRiskAssessResult();
    }

    static void logUploadError(Throwable throwable) throws Exception {
        // Reports a fixed failure message first and then logs the throwable itself.
        LogReporter.reportRun("上传测评结果失败");
        ErrorHandler.logError(throwable);
    }
}
