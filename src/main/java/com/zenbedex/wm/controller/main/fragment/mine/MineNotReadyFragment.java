/*
 * Shows a prompt for users who cannot use the page yet: a visitor is asked to log in, and a
 * logged-in user is asked to take the risk assessment. position holds which case applies, 0 for
 * not logged in and 1 for logged in. loadData sets it from UserProfile and redraws the picture and
 * text, and onLoaded opens the login or assessment screen by the same value. The state is read
 * again each time the page becomes visible.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import butterknife.ButterKnife;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.riskassess.RiskAssessActivity;

public class MineNotReadyFragment extends BaseFragment {
    @BindView(R.id.iv_not_ready)
    ImageView ivNotReady;
    @BindView(R.id.tv_not_ready)
    TextView tvNotReady;
    @BindView(R.id.rl_not_ready)
    RelativeLayout rlNotReady;
    private int position;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{17404, 17405, 17406, 17407, 17408, 17409, 17410, 17411, 17412});
    }

    public static MineNotReadyFragment newInstance() {
        return new MineNotReadyFragment();
    }

    /**
     * These static entries forward the click results to the private handlers.
     */
    static void access$2600(MineNotReadyFragment fragment, Void value) {
        fragment.onLoadError(value);
    }

    private void onLoaded(Void aVoid) {
        // A visitor logs in; a user without an assessment takes it.
        if (position == 0) {
            startActivity(LoginActivity.createIntent(getContext()));
        } else {
            startActivity(RiskAssessActivity.newIntent(getContext()));
        }
    }

    private void loadData() {
        // Any logged-in user gets 1, so the picture, the text and the screen opened by onLoaded
        // all switch together.
        position = UserProfile.getInstance().isLoggedIn() ? 1 : 0;
        showEmpty();
    }

    static void access$2700(MineNotReadyFragment fragment, Void value) {
        fragment.onLoaded(value);
    }

    private void onLoadError(Void throwable) {
        // A tap on the picture reads the user's state again.
        loadData();
    }

    private void showEmpty() {
        // Both views depend only on position, so redrawing is safe to repeat.
        ivNotReady.setImageResource(position == 0 ? R.drawable.ic_risk_level_1 : R.drawable.ic_risk_level_3);
        tvNotReady.setText(position == 0 ? R.string.mine_not_ready_login : R.string.mine_not_ready_assess);
    }

    private void setListeners() {
        RxView.clicks(rlNotReady).subscribe(MineNotReadyConsumer.create(this));
        RxView.clicks(ivNotReady).subscribe(MineNotReadyUpdateConsumer.create(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views that showEmpty writes to.
        super.onActivityCreated(savedInstanceState);
        loadData();
        setListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as the visitor case until loadData reads the profile.
        position = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_not_ready, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Back on the page after a login or an assessment: the page follows the user's state.
     */
    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // ivNotReady is null until onCreateView binds the views, so a visit before then skips the
        // refresh.
        if (ivNotReady != null) {
            loadData();
        }
    }
}
