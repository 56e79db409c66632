/*
 * Updates the UserProfile singleton and persists it as JSON under the secure preference key
 * userProfileV2. Each save method changes the shared instance first and then serializes the whole
 * object, so fields set by earlier calls are kept in the stored copy. syncUserData clears or syncs
 * the risk-assessment result before passing EmptyRunnable's instance to b.a.h.a_2.c().a().a.
 */
package com.zenbedex.wm.controller.account.core;

import com.zenbedex.wm.controller.riskassess.component.RiskAssessUtils;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.AccountStatusResponse;
import com.zenbedex.wm.assess.model.AssessmentResult;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.wrapper.util.JsonUtils;

public class UserProfileStore {

    public static void syncUserData() {
        checkRiskAssessment();
        b.a.h.a_2.c().a().a(EmptyRunnable.getInstance());
    }

    public static void saveUserProfile(AccountStatusResponse.AccountStatusData data) {
        UserProfile profile = UserProfile.getInstance();
        profile.setNickName(data.getNickName())
                .setActiveCodeStatus(data.getActiveCodeStatus())
                .setRiskLevel(String.valueOf(data.getRiskLevel()))
                .setRiskScore(data.getRiskScore())
                .setBrokerAccountStatus(data.getBrokerAccountStatus())
                .setHoldCount(data.getHoldCount())
                .setIsHolding(data.getIsHolding())
                .setOpenAccountRegion(data.getOpenAccountRegion())
                .setOpenAcctStatus(data.getOpenAcctStatus())
                .setRiskCompleteStatus(data.getIsCompleteRisk())
                .setStockLevelA(data.getStockLevelA())
                .setStockLevelHk(data.getStockLevelHk())
                .setStockLevelUs(data.getStockLevelUs())
                .setTradePwdStatus(data.getTradePwdStatus())
                .setUserLevel(data.getUserLevel())
                .setW8ExpireDate(data.getW8ExpireDate());
        profile.setAvatarUrl(data.getAvatarUrl());
        // All setters run before this single write; if a getter or setter throws, the in-memory
        // profile is partly updated but the stored JSON keeps its previous content.
        PreferenceUtil.putSecureString("userProfileV2", JsonUtils.toJson(profile));
    }

    public static void saveProfileFromInfo(AssessmentResult result) {
        UserProfile profile = UserProfile.getInstance();
        // Example: in the secondary region the active-code status is stored as 2; otherwise it is
        // stored as 1.
        int region = AccountRegion.getInstance().isSecondary() ? 2 : 1;
        profile.setRiskScore(result.getRiskScore());
        profile.setRiskLevel(result.getRiskLevel());
        profile.setActiveCodeStatus(region);
        PreferenceUtil.putSecureString("userProfileV2", JsonUtils.toJson(profile));
    }

    public static void saveAccountCredentials(String psw, String phone) {
        UserProfile profile = UserProfile.getInstance();
        // Stores phone as the profile's account and persists the full profile under the same key
        // as the other save methods.
        profile.setAccount(phone);
        PreferenceUtil.putSecureString("userProfileV2", JsonUtils.toJson(profile));
    }

    /**
     * A bound profile drops any locally stored riskAssessResultV2 entry; an unbound one calls
     * RiskAssessUtils.syncResult instead.
     */
    private static void checkRiskAssessment() {
        if (UserProfile.getInstance().isBound()) {
            PreferenceUtil.removeSecure("riskAssessResultV2");
        } else {
            RiskAssessUtils.syncResult();
        }
    }
}
