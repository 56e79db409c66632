/*
 * Provides the shared setup for screens where a trade password is typed into a GridPasswordView.
 * onCreateView inflates the layout whose id a() returns, binds the title and grid, creates the
 * handler and installs a listener that sends every edit to b(String) and each completed entry to
 * a(String).
 */
package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.widget.password.GridPasswordView;

public abstract class BaseChangeTradePwdFragment extends BaseFragment {

    @BindView(R.id.tv_title_tips) TextView tvTitleTips;
    @BindView(R.id.gpv_password) GridPasswordView gridPasswordView;

    protected Handler handler;

    static {
        fixHelper.fixfunc(new int[]{7649, 7650, 7651, 7652});
    }

    private void listenForPassword() { gridPasswordView.setOnPasswordChangedListener(new BaseChangeTradePwdFragmentPasswordListener(this)); }

    /**
     * Returns the layout resource id to inflate; that layout must contain tv_title_tips and
     * gpv_password.
     */
    protected abstract int a();

    protected abstract void a(String password);

    /**
     * No-op by default; subclasses override it to react to partial input.
     */
    protected void b(String password) { }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(a(), container, false);
        ButterKnife.bind(this, view);
        // Created here rather than in onViewCreated, so subclasses can post to it from their own
        // onViewCreated.
        handler = new Handler();
        listenForPassword();
        return view;
    }
}
