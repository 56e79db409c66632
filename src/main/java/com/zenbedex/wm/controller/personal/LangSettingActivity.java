package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import java.util.ArrayList;
import com.zenbedex.wm.wrapper.util.LocaleUtils;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.controller.personal.list.setting.SettingBinder;
import com.jakewharton.rxbinding.view.RxView;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.personal.list.setting.SettingListAdapter;
import com.zenbedex.wm.data.common.bean.ClickSignal;
import com.zenbedex.wm.b.bean.ToggleItemBean;
import com.zenbedex.wm.data.domain.ListItem;

import java.util.List;
import java.util.Locale;

/**
 * Language picker screen: follow the system, simplified or traditional Chinese, saved and
 * applied on the toolbar's save; the static access methods below let other classes in this package
 * reach its private members.
 */
public class LangSettingActivity extends BaseActivity
{
    private int defaultIndex;

    private int pendingIndex;

    private int savedIndex;

    private int selectedIndex;

    ToggleItemBean pendingLanguage;

    SettingListAdapter languageAdapter;

    ToggleItemBean selectedLanguage;

    List<ListItem> languageItems;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The type of the rows, and the stored value of each row's language.
     */
    static final int TYPE_LANGUAGE = 1;
    static final String[] LANGUAGES = {"system", "simplified", "traditional"};

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once during class initialization, so it always completes before any instance of
        // this screen can run a native method.
        fixHelper.fixfunc(new int[]{13030, 13031, 13032, 13033, 13034, 13035, 13036, 13037, 13038, 13039, 13040, 13041,
                13042, 13043, 13044, 13045, 13046});
    }

    /**
     * The row of the language chosen so far: the saved choice, else the locale's.
     */
    private int savedLanguageIndex(Locale locale)
    {
        String saved = PreferenceUtil.getSecureStringOrDefault("customLanguage", LANGUAGES[0]);
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(saved)) {
                return i;
            }
        }
        return LocaleUtils.SIMPLIFIED.equals(locale) ? 1 : 2;
    }

    /**
     * The save button (the toolbar's hint) sends a click signal until the subscription ends.
     */
    private void emitSaveClicks(io.reactivex.ObservableEmitter emitter)
        throws Exception
    {
        hintText.setOnClickListener(ModelClickListener.create(emitter));
        emitter.setCancellable(LangSettingSupplier.create(this));
    }

    /**
     * The toolbar's back: nothing is saved.
     */
    private void onBackClick(Void result)
    {
        finish();
    }

    /**
     * The language rows show.
     */
    private void showLanguages(List items)
        throws Exception
    {
        languageItems.clear();
        languageItems.addAll(items);
        languageAdapter.notifyDataSetChanged();
    }

    /**
     * A row was tapped: it becomes the pending choice.
     */
    private void selectLanguage(int position)
    {
        pendingIndex = position;
        pendingLanguage = (ToggleItemBean) (Object) languageItems.get(position);
        for (int i = 0; i < languageItems.size(); i++) {
            ((ToggleItemBean) (Object) languageItems.get(i)).setEnabled(i == position);
        }
        languageAdapter.notifyDataSetChanged();
        hintText.setEnabled(pendingIndex != savedIndex);
    }

    /**
     * Saves and applies the language of the row.
     */
    private void applyLanguage(int index)
    {
        LocaleUtils.saveLanguage(this, languageValue(index));
        LocaleUtils.updateLanguage(getApplicationContext());
        savedIndex = index;
        selectedIndex = index;
        selectedLanguage = pendingLanguage;
    }

    /**
     * The stored value of the row's language.
     */
    private String languageValue(int index)
    {
        return LANGUAGES[index];
    }

    /**
     * The rows: follow the system, simplified and traditional Chinese.
     */
    private void loadLanguages()
    {
        List<ToggleItemBean> items = new ArrayList<>();
        int[] titles = {R.string.personal_lang_system, R.string.personal_lang_simplified, R.string.personal_lang_traditional};
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            ToggleItemBean bean = new ToggleItemBean(TYPE_LANGUAGE).withTitle(getString(titles[i])).withTarget(() -> selectLanguage(position));
            bean.setEnabled(i == selectedIndex);
            items.add(bean);
        }
        subscribeAll(b.a.l.b(items).filter(SingletonPredicate.getInstance())
                .subscribe(languages -> showLanguages((List) languages), SingletonActionConsumer.getInstance()));
    }

    /**
     * The list, the save button and the toolbar's back.
     */
    private void initList()
    {
        languageItems = new ArrayList<>();
        languageAdapter = new SettingListAdapter(this, (List) languageItems);
        languageAdapter.setOnItemClickListener(new SettingBinder(TYPE_LANGUAGE));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(languageAdapter);
        hintText.setText(R.string.personal_lang_save);
        hintText.setVisibility(View.VISIBLE);
        hintText.setEnabled(false);
        subscribeAll(io.reactivex.Observable.create(LangSettingSubscriber.create(this))
                .subscribe(LangSettingActionConsumer.create(this), NoOpConsumer.getInstance()));
        RxView.clicks(backImage).subscribe(LangSettingConsumerOne.create(this));
    }

    /**
     * The saved choice starts selected.
     */
    private void initSelection()
    {
        defaultIndex = 0;
        savedIndex = savedLanguageIndex(LocaleUtils.getCurrentLocale());
        selectedIndex = savedIndex;
        pendingIndex = savedIndex;
    }

    /**
     * Save: a changed language is applied (the main screen builds itself again in it) and the
     * screen closes.
     */
    private void saveAndClose()
    {
        if (pendingIndex != savedIndex) {
            applyLanguage(pendingIndex);
        }
        finish();
    }

    /**
     * The click signals end: the save button lets go of its listener.
     */
    private void releaseSaveButton()
    {
        if (hintText != null) {
            hintText.setOnClickListener(null);
        }
    }

    /**
     * The save button sent its signal.
     */
    private void onSaveSignal()
        throws Exception
    {
        LangSettingActionOne.create(this).run();
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_lang_setting;
    }

    @Override
    protected void initContent()
    {
        if (titleText != null) {
            titleText.setText(R.string.personal_lang_title);
        }
        initSelection();
        initList();
        loadLanguages();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    // Emits the click signal unless the emitter is already disposed.
    private static void emitSelection(io.reactivex.ObservableEmitter emitter, View view)
    {
        if (!emitter.isDisposed()) {
            // The view argument is not read; every click sends the same shared signal instance.
            emitter.onNext(ClickSignal.INSTANCE);
        }
    }

    /**
     * True only for three or more items: two give false, three give true. A null list throws
     * NullPointerException.
     */
    private static boolean hasEnoughLanguages(List items)
        throws Exception
    {
        return items.size() >= 3;
    }

    static void access$2600(io.reactivex.ObservableEmitter emitter, View view)
    {
        emitSelection(emitter, view);
    }

    static void access$2700(LangSettingActivity activity)
    {
        activity.releaseSaveButton();
    }

    /**
     * Checked exceptions from emitSaveClicks(emitter) pass through rethrow unchanged, so callers
     * need no throws clause.
     */
    static void access$2800(LangSettingActivity activity, io.reactivex.ObservableEmitter emitter)
    {
        try {
            activity.emitSaveClicks(emitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2900(LangSettingActivity activity, Void v)
    {
        // No try block is needed here because onBackClick(Void) declares no checked exception.
        activity.onBackClick(v);
    }

    static void access$3000(LangSettingActivity activity, List list)
    {
        try {
            activity.showLanguages(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static boolean access$3100(List list)
    {
        try {
            return hasEnoughLanguages(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3200(LangSettingActivity activity)
    {
        activity.saveAndClose();
    }

    static void access$3300(LangSettingActivity activity)
    {
        try {
            activity.onSaveSignal();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The unchecked cast is erased, so any Throwable passes as is. It never returns, and the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static void access$3400(LangSettingActivity activity)
    {
        activity.saveAndClose();
    }

    static void access$3500(LangSettingActivity activity)
    {
        activity.selectLanguage(activity.defaultIndex);
    }
}
