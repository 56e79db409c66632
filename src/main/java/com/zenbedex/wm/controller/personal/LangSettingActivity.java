package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.personal.list.setting.SettingListAdapter;
import com.zenbedex.wm.data.common.bean.ClickSignal;
import com.zenbedex.wm.b.bean.ToggleItemBean;
import com.zenbedex.wm.data.domain.ListItem;

import java.util.List;
import java.util.Locale;

/**
 * Language picker screen; its work runs in native methods, and the static access methods below let
 * other classes in this package reach its private members.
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

    @BindView
    RecyclerView recyclerView;

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once during class initialization, so it always completes before any instance of
        // this screen can run a native method.
        fixHelper.fixfunc(new int[]{13030, 13031, 13032, 13033, 13034, 13035, 13036, 13037, 13038, 13039, 13040, 13041,
                13042, 13043, 13044, 13045, 13046});
    }

    private native int a(Locale locale);

    private native void a(b.a.m emitter)
        throws Exception;

    private native void a(Void result);

    private native void b(List items)
        throws Exception;

    private native void c(int position);

    private native void d(int index);

    private native String e(int index);

    private native void e();

    private native void h();

    private native void i();

    private native void w();

    private native void x();

    private native void y()
        throws Exception;

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // Emits the click signal unless the emitter is already disposed.
    private static void emitSelection(b.a.m emitter, View view)
    {
        if (!emitter.isDisposed()) {
            // The view argument is not read; every click sends the same shared signal instance.
            emitter.a(ClickSignal.INSTANCE);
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

    static void access$2600(b.a.m emitter, View view)
    {
        emitSelection(emitter, view);
    }

    static void access$2700(LangSettingActivity activity)
    {
        activity.x();
    }

    /**
     * Checked exceptions from a(emitter) pass through rethrow unchanged, so callers need no throws
     * clause.
     */
    static void access$2800(LangSettingActivity activity, b.a.m emitter)
    {
        try {
            activity.a(emitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2900(LangSettingActivity activity, Void v)
    {
        // No try block is needed here because a(Void) declares no checked exception.
        activity.a(v);
    }

    static void access$3000(LangSettingActivity activity, List list)
    {
        try {
            activity.b(list);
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
        activity.w();
    }

    static void access$3300(LangSettingActivity activity)
    {
        try {
            activity.y();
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
}
