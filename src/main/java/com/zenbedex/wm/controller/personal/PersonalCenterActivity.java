package com.zenbedex.wm.controller.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.AccountStatusResponse;
import java.util.ArrayList;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusApi;
import com.zenbedex.wm.controller.personal.view.PersonalCenterPresenter;
import com.zenbedex.wm.controller.personal.view.OrderBinder;
import com.zenbedex.wm.controller.personal.view.CouponBinder;
import com.zenbedex.wm.controller.personal.view.ButtonBinder;
import com.zenbedex.wm.controller.personal.loader.CacheLoader;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.account.api.UserProfileApi;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.personal.view.PersonalListAdapter;
import com.zenbedex.wm.data.domain.ListItem;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.openaccount.model.ApplicationResponse;

import java.util.List;

/**
 * Personal center screen: the user and the menu of the personal pages, built by
 * PersonalCenterPresenter; the static access methods let other classes in this package call its
 * private methods.
 */
public class PersonalCenterActivity extends BaseActivity
{
    PersonalListAdapter personalCenterPresenter;

    List<ListItem> menuItems;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private FeedbackItem userSubscription;

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once at class initialization, before any instance or static method of the class can
        // run.
        fixHelper.fixfunc(new int[]{6877, 6878, 6879, 6880, 6881, 6882, 6883, 6884, 6885, 6886, 6887, 6888, 6889, 6890,
                6891});
    }

    /**
     * Logged in (value): the profile is read again, then the account's application; logged out,
     * nothing.
     */
    private b.a.o loadApplication(UserProfile profile, Boolean value)
        throws Exception
    {
        if (!Boolean.TRUE.equals(value)) {
            return b.a.l.c();
        }
        return UserProfileApi.getUserProfile().d().a(
                (io.reactivex.functions.Function<AccountStatusResponse, b.a.l<ApplicationResponse>>) response -> OpenAccountStatusApi.fetchApplication());
    }

    /**
     * The login button (shown while logged out).
     */
    private void onLoginClick(View view)
    {
        startActivityForResult(LoginActivity.createIntent(this), PersonalCenterPresenter.REQUEST_PAGE);
    }

    /**
     * The session is read: the menu is built for it.
     */
    private void onSessionLoaded(UserProfile profile, ApplicationResponse response)
        throws Exception
    {
        userSubscription = response.getAppVersion() == null ? null : new FeedbackItem(profile, response);
        showItems(profilePresenter().buildItems(userSubscription));
    }

    /**
     * The profile or the application could not be read: the menu shows all the same.
     */
    private void onSessionError(UserProfile profile, Throwable throwable)
        throws Exception
    {
        ErrorHandler.logError(throwable);
        showItems(profilePresenter().buildItems(null));
    }

    /**
     * The login button shows while logged out.
     */
    private void updateLoginButton(boolean value)
    {
        findViewById(R.id.tv_login).setVisibility(value ? View.GONE : View.VISIBLE);
    }

    /**
     * The menu's list and its row types.
     */
    private void initMenu()
    {
        menuItems = new ArrayList<>();
        personalCenterPresenter = new PersonalListAdapter(this, (List) menuItems);
        personalCenterPresenter.setOnItemClickListener(new CouponBinder(this, PersonalCenterPresenter.TYPE_HEADER));
        personalCenterPresenter.setOnItemClickListener(new OrderBinder(this, PersonalCenterPresenter.TYPE_ENTRY));
        personalCenterPresenter.setOnItemClickListener(new CacheLoader(PersonalCenterPresenter.TYPE_CACHE));
        personalCenterPresenter.setOnItemClickListener(new ButtonBinder(this, PersonalCenterPresenter.TYPE_BUTTONS));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(personalCenterPresenter);
        findViewById(R.id.tv_login).setOnClickListener(PersonalCenterClickListener.create(this));
    }

    /**
     * Loads the user's profile and application, then shows the menu.
     */
    private void loadSession()
    {
        UserProfile profile = UserProfile.getInstance();
        updateLoginButton(profile.isLoggedIn());
        subscribeAll(b.a.l.b(profile.isLoggedIn())
                .a(PersonalCenterMapper.create(this, profile))
                .a(PersonalCenterActionConsumerOne.create(this, profile), PersonalCenterActionConsumerTwo.create(this, profile),
                        PersonalCenterAction.create(this)));
    }

    /**
     * Nothing came to read (logged out): the menu shows for no session.
     */
    private void onNothingLoaded()
    {
        if (!UserProfile.getInstance().isLoggedIn()) {
            showItems(profilePresenter().buildItems(null));
        }
    }

    /**
     * Builds an explicit intent for this screen with no extras; the caller must start it.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, PersonalCenterActivity.class);
    }

    /**
     * Reads the user again and rebuilds the menu.
     */
    public void reloadMenu()
    {
        loadSession();
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initContent()
    {
        if (titleText != null) {
            titleText.setText(R.string.personal_center_title);
        }
        initMenu();
    }

    /**
     * Redraws the menu.
     */
    public void redrawMenu()
    {
        if (personalCenterPresenter != null) {
            personalCenterPresenter.notifyDataSetChanged();
        }
    }

    @Override
    /**
     * Back from a page of the menu: the user may have changed (profile, login, logout).
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PersonalCenterPresenter.REQUEST_PAGE) {
            reloadMenu();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        reloadMenu();
    }

    /**
     * Returns whatever loadApplication(profile, value) returns, unchanged; checked exceptions pass through via
     * rethrow, so callers need no throws clause.
     */
    static b.a.o access$2600(PersonalCenterActivity activity, UserProfile profile, Boolean value)
    {
        try {
            return activity.loadApplication(profile, value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2700(PersonalCenterActivity activity, View view)
    {
        activity.onLoginClick(view);
    }

    static void access$2800(PersonalCenterActivity activity, UserProfile profile,
            ApplicationResponse response)
    {
        try {
            activity.onSessionLoaded(profile, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the error and profile to onSessionError; anything it throws propagates
     * unchanged.
     */
    static void access$2900(PersonalCenterActivity activity, UserProfile profile, Throwable e)
    {
        try {
            activity.onSessionError(profile, e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // Erased unchecked cast: the Throwable is thrown as is and the method never returns
        // normally.
        throw (T) thrown;
    }

    private PersonalCenterPresenter presenter;

    private PersonalCenterPresenter profilePresenter()
    {
        if (presenter == null) {
            presenter = new PersonalCenterPresenter(this);
        }
        return presenter;
    }

    private void showItems(List<ErrorResponse> items)
    {
        menuItems.clear();
        menuItems.addAll((List) items);
        redrawMenu();
    }

    static void access$3000(PersonalCenterActivity activity)
    {
        activity.onNothingLoaded();
    }
}
