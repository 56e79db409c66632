/*
 * Adds a risk header to the home pages: the user's risk type, a level bar, a score and an
 * assess-again link, all read from the user profile. The header is bound before the page loads and
 * again after each list update. onResume compares the profile's level with the one last shown, so
 * a new assessment reloads the page. The assess-again link is wired in bindHeader(), and
 * confirmAssessAgain() shows a two-button dialog whose right button gets a callback from this
 * page.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.widget.LineAssessLevelView;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.riskassess.RiskAssessActivity;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;

public abstract class HeaderHomeFragment extends BaseHomeFragment {
    @BindView(R.id.mHeader)
    LinearLayout mHeader;
    @BindView(R.id.levelView)
    LineAssessLevelView mLevelView;
    @BindView(R.id.mAssessAgain)
    TextView mAssessAgain;
    @BindView(R.id.mRiskType)
    TextView mRiskType;
    @BindView(R.id.mRiskGrade)
    TextView mRiskGrade;

    private int[] sectionHeights;

    // The risk level the header shows; another one after a new assessment reloads the page.
    private String boundLevel;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{11997, 11998, 11999, 12000, 12001, 12002, 12003});
    }

    public HeaderHomeFragment() {
    }

    /**
     * Static bridge into the private startAssess().
     */
    static void access$2600(HeaderHomeFragment fragment) {
        fragment.startAssess();
    }

    /**
     * Forwards to the private confirmAssessAgain(Void) for callers outside this class.
     */
    static void access$2700(HeaderHomeFragment fragment, Void unused) {
        fragment.confirmAssessAgain(unused);
    }

    private void confirmAssessAgain(Void unused) {
        new BottomListDialog(getContext(), R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.home_assess_again_hint)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.text_assess_again)
                .setOnClick(R.id.tv_left_btn, null)
                .setOnClick(R.id.tv_right_btn, HeaderActionCallback.create(this))
                .show();
    }

    @Override
    protected void showRows() {
        super.showRows();
        bindHeader();
    }

    @Override
    public void onPageLoad() {
        // The header is filled before super.onPageLoad() starts the requests, so it shows the
        // profile while the list loads.
        bindHeader();
        super.onPageLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        String level = UserProfile.getInstance().getRiskLevel();
        // boundLevel is null until bindHeader() first runs, so a resume before that never reloads.
        if (boundLevel != null && !boundLevel.equals(level)) {
            // The user took the assessment again: the page follows the new level.
            bindHeader();
            loadPage();
        }
    }

    private void startAssess() {
        startActivity(RiskAssessActivity.newIntent(getContext()));
    }

    protected void bindHeader() {
        // The header views are null before binding and after unbind; the header and boundLevel are
        // then left as they are.
        if (mRiskType == null) {
            return;
        }
        UserProfile profile = UserProfile.getInstance();
        String level = profile.getRiskLevel();
        boundLevel = level;
        if (RiskLevelHelper.isValidLevel(level)) {
            mRiskType.setText(RiskLevelHelper.getLevelTextId(level));
            // RiskLevelHelper's index plus one goes to the level view, which gets 0 when the level
            // is not valid.
            mLevelView.setRiskLevel(RiskLevelHelper.getLevelIndex(level) + 1);
        } else {
            mRiskType.setText(R.string.text_start_assess);
            mLevelView.setRiskLevel(0);
        }
        // A missing score is shown as two dashes.
        mRiskGrade.setText(getString(R.string.home_risk_grade, profile.getRiskScore() != null ? profile.getRiskScore() : "--"));
        RxView.clicks(mAssessAgain).subscribe(HeaderLoadConsumer.create(this));
    }

}
