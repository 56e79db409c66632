/*
 * Hosts the mine page and chooses which child fragment fills R.id.container: MineNotReadyFragment
 * for a user who is not logged in, MinePageFragment, MineNotConfirmRiskFragment or
 * OpenAccountFragment. Each time the host becomes visible it re-evaluates that choice and, for a
 * logged-in user, calls OpenAccountStatusHelper.refreshStatusAsync(). Every PayloadEvent from the
 * EventBus goes through MinePageHostConsumer and access$2600 into onStatusEvent(), which
 * re-evaluates the choice again. The subscription runs from onViewCreated until onDestroy, and a
 * kept child is told about visibility through its own onPageVisible and onPageInvisible.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.openaccount.model.PayloadEvent;
import com.zenbedex.base.EventBus;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import com.zenbedex.wm.openaccount.ApplicationStatus;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;

public class MinePageFragmentHost extends BaseFragment {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18099, 18100, 18101, 18102, 18103, 18104, 18105, 18106, 18107, 18108, 18109, 18110, 18111, 18112});
    }

    /**
     * Holds the result of subscribing and is null when there is none; unsubscribeStatusEvents()
     * calls dispose() on it and then nulls it, so an earlier handle is never overwritten without
     * dispose() being called.
     */
    private b.a.b.b_2 presenter;

    public MinePageFragmentHost() { }

    public static MinePageFragmentHost create() {
        return new MinePageFragmentHost();
    }

    /**
     * showPage() runs first and picks the page from the status already held; refreshStatus() comes
     * after, so any change it brings shows only when showPage() runs again, for example on the
     * next PayloadEvent or the next time the page becomes visible.
     */
    @Override
    public void onPageVisible() {
        super.onPageVisible();
        showPage();
        checkStatus();
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        hidePage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine_host, container, false);
    }

    @Override
    public void onDestroy() {
        // This undoes the subscription made in onViewCreated. showPage() also returns early once
        // the host is no longer added, so an event that arrives late does nothing.
        unsubscribeStatusEvents();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view subscribes again; subscribeStatusEvents() first releases any earlier
        // handle.
        subscribeStatusEvents();
    }

    private void subscribeStatusEvents() {
        // A new open-account status may change which page the user gets.
        unsubscribeStatusEvents();
        // The result of the chain is kept in presenter so dispose() can be called on it later.
        // Each event reaches onStatusEvent() through MinePageHostConsumer.
        presenter = EventBus.getInstance().toObservable(PayloadEvent.class)
                .a(b.a.a.b.a_2.a())
                .a(MinePageHostConsumer.create(this));
    }

    private void showPage() {
        // An event or visibility change while the host is detached or has no view does nothing,
        // because R.id.container lives in that view.
        if (!isAdded() || getView() == null) {
            return;
        }
        // pageForUser() builds a new fragment on every call, but it is used only when the current
        // child differs in class; otherwise it is dropped.
        Fragment target = pageForUser();
        Fragment current = getChildFragmentManager().findFragmentById(R.id.container);
        // Classes are compared, not instances, so an existing child keeps its state while the page
        // type is unchanged. For example, a logged-in user with code 5 who already sees
        // MinePageFragment gets no transaction; that child only receives onPageVisible().
        if (current == null || current.getClass() != target.getClass()) {
            // commitNowAllowingStateLoss applies the replace before this method returns and does
            // not throw if the host's state has already been saved.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, target)
                    .commitNowAllowingStateLoss();
        } else if (current instanceof BaseFragment && current.isResumed()) {
            ((BaseFragment) current).onPageVisible();
        }
    }

    private void refreshStatus() {
        OpenAccountStatusHelper.refreshStatusAsync();
    }

    private void unsubscribeStatusEvents() {
        // A second call finds null and does nothing, which lets subscribeStatusEvents() call this
        // first without any check.
        if (presenter != null) {
            presenter.dispose();
            presenter = null;
        }
    }

    private Fragment pageForUser() {
        // A visitor logs in; a user with a working account sees it; a user whose assessment is
        // not confirmed confirms it; everybody else is on the way to an account.
        UserProfile profile = UserProfile.getInstance();
        // Login is checked first, so the account and risk checks below apply only to logged-in
        // users.
        if (!profile.isLoggedIn()) {
            return MineNotReadyFragment.newInstance();
        }
        // getCategory() may return null; NONE is used in its place, so getStatusCodeForRegion
        // always receives a category.
        AccountRegion.Category category = AccountRegion.getInstance().getCategory();
        int group = ApplicationStatus.getStatusCodeForRegion(profile.getBrokerAccountStatus(),
                category != null ? category : AccountRegion.Category.NONE);
        // Only a code of exactly 5 selects MinePageFragment; every other code falls through to the
        // risk check.
        if (group == 5) {
            return MinePageFragment.newInstance();
        }
        // Both conditions must hold. A user whose risk is already complete, or whose level
        // RiskLevelHelper.isValidLevel rejects, goes to OpenAccountFragment instead.
        if (!profile.isRiskComplete() && RiskLevelHelper.isValidLevel(profile.getRiskLevel())) {
            return MineNotConfirmRiskFragment.newInstance();
        }
        return OpenAccountFragment.newInstance();
    }

    private void checkStatus() {
        // The account's status may have moved on since the page was last shown.
        if (UserProfile.getInstance().isLoggedIn()) {
            refreshStatus();
        }
    }

    /**
     * The event's contents are not read: any PayloadEvent simply re-runs showPage(), which reads
     * UserProfile and AccountRegion again.
     */
    private void onStatusEvent(PayloadEvent payloadP) throws Exception {
        showPage();
    }

    // Accessor for onStatusEvent(), rethrowing its checked exceptions unchecked.
    static void access$2600(MinePageFragmentHost host, PayloadEvent payload) {
        // Catching Throwable lets checked exceptions and errors from onStatusEvent() pass through unchanged,
        // neither wrapped nor declared.
        try {
            host.onStatusEvent(payload);
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    private void hidePage() {
        // isAdded() is checked before the child fragment manager is used. A null child or a child
        // that is not a BaseFragment is skipped by the instanceof test.
        Fragment current = isAdded() ? getChildFragmentManager().findFragmentById(R.id.container) : null;
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).onPageInvisible();
        }
    }

    /**
     * The cast to T is unchecked and erased, so thrown leaves this method as itself without being
     * wrapped. The RuntimeException return type only lets callers write throw rethrow$(e); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
