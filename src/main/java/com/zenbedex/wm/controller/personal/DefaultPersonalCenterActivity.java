/*
 * Shows the personal center to a user who is not logged in: a list with settings, help and about,
 * and a login button. The login opens for a result, and when it comes back with the user logged
 * in, this screen is replaced by the full personal center. The access$ methods are static entry
 * points to the private handlers.
 */
package com.zenbedex.wm.controller.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import java.util.ArrayList;
import com.zenbedex.wm.questionnaire.rule.model.ValueRule;
import com.zenbedex.wm.controller.personal.view.PersonalCenterPresenter;
import com.zenbedex.wm.controller.personal.view.OrderBinder;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.account.profile.UserProfile;
import com.jakewharton.rxbinding.view.RxView;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.ContentActivity;
import com.zenbedex.wm.controller.personal.view.PersonalListAdapter;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class DefaultPersonalCenterActivity extends ContentActivity {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * The rows and the adapter that shows them, both set up in initMenu().
     */
    List<ErrorResponse> items;
    PersonalListAdapter adapter;

    /**
     * The request code of the login.
     */
    static final int REQUEST_LOGIN = 302;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129});
    }

    public DefaultPersonalCenterActivity() {
    }

    /**
     * Builds an intent that starts this screen.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, DefaultPersonalCenterActivity.class);
    }

    static void access$2600(DefaultPersonalCenterActivity activity) {
        activity.openSettings();
    }

    /**
     * The names cross over: access$2700 reaches openHelp(Void) and access$2900 reaches
     * onLoginClick(Void). Keep the pairs matched when editing.
     */
    static void access$2700(DefaultPersonalCenterActivity activity, Void content) {
        activity.openHelp(content);
    }

    /**
     * The login button was tapped.
     */
    private void onLoginClick(final Void content) {
        // Started for a result so onActivityResult can check the login state when the login screen
        // closes.
        startActivityForResult(LoginActivity.createIntent(this), REQUEST_LOGIN);
    }

    static void access$2800(DefaultPersonalCenterActivity activity) {
        activity.openAbout();
    }

    static void access$2900(DefaultPersonalCenterActivity activity, Void content) {
        activity.onLoginClick(content);
    }

    /**
     * The help row was tapped.
     */
    private void openHelp(final Void content) {
        startActivity(new Intent(this, AppHelpActivity.class));
    }

    /**
     * The menu of a user who is not logged in: settings, help and about.
     */
    private void initMenu() {
        items = new ArrayList<>();
        // All three rows share TYPE_ENTRY. The help row calls openHelp directly through a lambda,
        // while the other two use their own action classes.
        items.add(new ValueRule(PersonalCenterPresenter.TYPE_ENTRY).setTitle(getString(R.string.personal_setting_title))
                .setTarget(DefaultPersonalCenterActionOne.create(this)));
        items.add(new ValueRule(PersonalCenterPresenter.TYPE_ENTRY).setTitle(getString(R.string.personal_help_title))
                .setTarget(() -> openHelp(null)));
        items.add(new ValueRule(PersonalCenterPresenter.TYPE_ENTRY).setTitle(getString(R.string.personal_about_title))
                .setTarget(DefaultPersonalCenterActionTwo.create(this)));
        adapter = new PersonalListAdapter(this, items);
        // OrderBinder handles clicks for TYPE_ENTRY rows, the only type on this list.
        adapter.setOnItemClickListener(new OrderBinder(this, PersonalCenterPresenter.TYPE_ENTRY));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    private void subscribeLoginClick() {
        RxView.clicks(tvLogin).subscribe(DefaultPersonalCenterConsumerOne.create(this));
    }

    private void openAbout() {
        startActivity(new Intent(this, AppAboutActivity.class));
    }

    private void openSettings() {
        startActivity(new Intent(this, AppSettingActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_default_personal_center;
    }

    @Override
    protected void initContent() {
        initMenu();
        subscribeLoginClick();
    }

    @Override
    /**
     * Back from the login: a logged-in user gets the full personal center.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; what counts is whether the user is logged in now. A cancelled
        // login leaves this screen open.
        if (requestCode == REQUEST_LOGIN && UserProfile.getInstance().isLoggedIn()) {
            startActivity(PersonalCenterActivity.createIntent(this));
            // finish() keeps the logged-out screen from staying behind the full personal center.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
