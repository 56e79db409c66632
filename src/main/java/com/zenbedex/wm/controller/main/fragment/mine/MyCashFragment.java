/*
 * Shows the account's cash balances by currency as view rows, followed by a note on moving money,
 * and reloads them each time the fragment resumes. refreshCash first fills an empty list from the
 * balances that the last good load kept in MyCashActivity.cashRecords, then loadCash starts a new
 * load. buildCashPageRequest is where a balance response becomes rows. Those rows replace
 * cashRecords, the list given to the adapter, and an empty result adds a single empty-state note
 * instead.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.CashBalance;
import com.zenbedex.wm.trade.order.dto.Notice;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.api.model2.Note;
import com.zenbedex.wm.api.model3.QueryParams;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.controller.main.activity.mine.MyCashActivity;
import com.zenbedex.wm.controller.main.pages.NoteSection;
import com.zenbedex.wm.controller.main.pages.ViewSection;
import com.zenbedex.wm.net.request.ApiRequest;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

public class MyCashFragment extends BaseFragment {

    private SectionSelector adapter;
    
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    
    /**
     * Rows on screen, created in onCreateView and refilled in place.
     */
    List<ErrorResponse> cashRecords;

    static {
        fixHelper.fixfunc(new int[]{6975, 6976, 6977, 6978, 6979, 6980, 6981, 6982, 6983, 6984, 6985, 6986, 6987, 6988,
                6989, 6990});
    }

    public MyCashFragment() {
    }
    
    public static MyCashFragment newInstance() {
        return new MyCashFragment();
    }

    /**
     * The view, the list and the adapter are all created here. refreshCash checks for the adapter
     * to know this has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_cash, container, false);
        ButterKnife.bind(this, view);
        cashRecords = new ArrayList<>();
        adapter = new SectionSelector(getContext(), cashRecords);
        adapter.setOnItemClickListener(new ViewSection(getContext()));
        adapter.setOnItemClickListener(new NoteSection(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        return view;
    }
    
    /**
     * True when at least one record has both a currency and a balance. Null or empty lists give
     * false.
     */
    private boolean hasCashRecords(List<CashBalance> recs) {
        if (recs == null) {
            return false;
        }
        for (CashBalance record : recs) {
            if (isCashRecordValid(record)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Needs a record with a currency and a balance; the balance text is not parsed here.
     */
    private boolean isCashRecordValid(CashBalance record) {
        return record != null && record.getCurrency() != null && record.getBalance() != null;
    }
    
    /**
     * Example: "12.5" is active, while "0", "-3" and text that cannot be parsed count as 0 and are
     * not.
     */
    private boolean isCashRecordActive(CashBalance record) {
        // Some money in the currency.
        return NumberUtil.parseDoubleOrDefault(record.getBalance(), 0) > 0;
    }
    
    /**
     * Returns the first notice whose title equals type, or null. type must not be null, since
     * equals is called on it.
     */
    private Notice findCashItem(List<Notice> records, String type) {
        for (Notice notice : records) {
            if (type.equals(notice.getTitle())) {
                return notice;
            }
        }
        return null;
    }

    /**
     * Returns the first record with this currency, so when a currency repeats, only its earliest
     * record is found.
     */
    private CashBalance findCashBalance(List<CashBalance> records, String type) {
        for (CashBalance record : records) {
            if (type.equals(record.getCurrency())) {
                return record;
            }
        }
        return null;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Back from a deposit or a withdrawal: the balances may have changed.
        refreshCash();
    }

    /**
     * Replaces all rows with the given list and redraws.
     */
    private void updateCashList(List list) throws Exception {
        cashRecords.clear();
        cashRecords.addAll(list);
        adapter.notifyDataSetChanged();
    }
    
    /**
     * An empty result gets the empty-state note in place of rows.
     */
    private void onCashLoaded(List list) throws Exception {
        updateCashList(list);
        if (cashRecords.isEmpty()) {
            showEmptyState();
        }
    }
    
    /**
     * Starts from ChangePwdTrigger.INSTANCE, which MyCashMapper turns into the load. Errors pass
     * MyCashNoOpConsumer first, then reach MyCashEventConsumer; results go to MyCashDataConsumer
     * on the main thread.
     */
    private void loadCash() {
        bindFragmentSubscriptions(Single.just(com.zenbedex.wm.b.bean.ChangePwdTrigger.INSTANCE)
                .flatMap(MyCashMapper.create(this))
                .doOnError(MyCashNoOpConsumer.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MyCashDataConsumer.create(this), MyCashEventConsumer.getInstance()));
    }

    /**
     * Acts only when nothing is shown yet, so cached rows never cover fresher ones. Unlike a fresh
     * load, it shows every valid record in cached order, including zero balances and repeated
     * currencies, and adds no note.
     */
    private void reloadCashData() {
        // Shows the balances kept from the last load, before the new ones come.
        if (MyCashActivity.cashRecords != null && cashRecords.isEmpty()) {
            List<ErrorResponse> rows = new ArrayList<>();
            for (CashBalance record : MyCashActivity.cashRecords) {
                if (isCashRecordValid(record)) {
                    rows.add(new SectionSelector.Row<>(SectionSelector.TYPE_VIEW, record));
                }
            }
            try {
                // A failure here is only logged, so the network load in loadCash still starts
                // afterwards.
                MyCashConsumer.create(this).accept(rows);
            } catch (Exception e) {
                com.zenbedex.wm.wrapper.util.ErrorHandler.logError(e);
            }
        }
    }

    /**
     * The lambda turns the balance response into rows, and a missing data block or list counts as
     * no balances.
     */
    private b.a.w buildCashPageRequest(ChangePwdTrigger trigger) throws Exception {
        // The account's cash by currency, the ones with money first, and a note on moving money.
        return ApiRequest.request(AccountStore.getInstance().getUserId(), new QueryParams().build())
                .b(response -> {
                    List<CashBalance> balances = response.getData() != null && response.getData().getCashBalanceList() != null
                            ? response.getData().getCashBalanceList() : new ArrayList<CashBalance>();
                    // The cache is replaced only by a response with at least one valid record, so
                    // an empty response keeps the last balances for reloadCashData.
                    if (hasCashRecords(balances)) {
                        MyCashActivity.cashRecords = balances;
                    }
                    List<ErrorResponse> rows = new ArrayList<>();
                    for (CashBalance record : balances) {
                        // First pass: currencies that hold money, in the order the server sent
                        // them.
                        if (isCashRecordValid(record) && isCashRecordActive(record)) {
                            rows.add(new SectionSelector.Row<>(SectionSelector.TYPE_VIEW, record));
                        }
                    }
                    for (CashBalance record : balances) {
                        // Second pass: empty currencies, taking only the first record of each
                        // currency. Example: [USD 5 as A, USD 0 as B, EUR 0 as C] gives A, then C;
                        // B is skipped because the first USD record is A.
                        if (isCashRecordValid(record) && !isCashRecordActive(record) && findCashBalance(balances, record.getCurrency()) == record) {
                            rows.add(new SectionSelector.Row<>(SectionSelector.TYPE_VIEW, record));
                        }
                    }
                    List<Notice> notices = new ArrayList<>();
                    Notice hint = new Notice();
                    hint.setTitle("transfer");
                    hint.setBody(getString(R.string.my_cash_note));
                    notices.add(hint);
                    // The note is looked up by its title among the notices just built.
                    Notice found = findCashItem(notices, "transfer");
                    if (found != null) {
                        Note note = new Note(SectionSelector.TYPE_NOTE, 0);
                        note.setContent(found.getBody());
                        rows.add(note);
                    }
                    return rows;
                });
    }

    /**
     * Appends to the list. It is called only when the list is empty, so the note ends up as the
     * only row.
     */
    private void showEmptyState() {
        Note note = new Note(SectionSelector.TYPE_NOTE, 0);
        note.setContent(getString(R.string.my_cash_empty));
        cashRecords.add(note);
        adapter.notifyDataSetChanged();
    }

    /**
     * Skipped until onCreateView has built the adapter.
     */
    private void refreshCash() {
        if (adapter == null) {
            return;
        }
        reloadCashData();
        loadCash();
    }
    
    private List<ErrorResponse> getRecords() {
        return cashRecords;
    }

    /**
     * Bridge to the private request builder. Checked exceptions are rethrown unchanged, as in the
     * bridges below.
     */
    static b.a.w access$2600(MyCashFragment fragment, ChangePwdTrigger trigger) {
        try {
            return fragment.buildCashPageRequest(trigger);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$2700(MyCashFragment fragment) {
        fragment.refreshCash();
    }

    static void access$2800(MyCashFragment fragment, List list) {
        try {
            fragment.onCashLoaded(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$2900(MyCashFragment fragment, List list) {
        try {
            fragment.updateCashList(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Rethrows the throwable as it is through an unchecked cast and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
