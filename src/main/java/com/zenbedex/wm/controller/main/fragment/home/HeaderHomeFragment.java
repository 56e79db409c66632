package com.zenbedex.wm.controller.main.fragment.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.widget.LineAssessLevelView;

public abstract class HeaderHomeFragment extends BaseHomeFragment {
    @BindView(R.id.mHeader)
    LinearLayout mHeader;
    /**
     * This is bound to R.id.levelView, an id that does not match the field name.
     */
    @BindView(R.id.levelView)
    LineAssessLevelView mLevelView;
    @BindView(R.id.mAssessAgain)
    TextView mAssessAgain;
    @BindView(R.id.mRiskType)
    TextView mRiskType;
    @BindView(R.id.mRiskGrade)
    TextView mRiskGrade;

    private int[] sectionHeights;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{11997, 11998, 11999, 12000, 12001, 12002, 12003});
    }

    public HeaderHomeFragment() {
    }

    /**
     * This overloads BaseHomeFragment.access$2600 rather than overriding it, so the argument's
     * declared type picks which one runs.
     */
    static void access$2600(HeaderHomeFragment fragment) {
        fragment.u();
    }

    /**
     * Forwards to the private a(Void) for callers outside this class.
     */
    static void access$2700(HeaderHomeFragment fragment, Void unused) {
        fragment.a(unused);
    }

    private native void a(Void unused);

    @Override
    protected native void s();

    @Override
    public native void i();

    @Override
    public native void onResume();

    private native void u();

    protected native void t();

}
