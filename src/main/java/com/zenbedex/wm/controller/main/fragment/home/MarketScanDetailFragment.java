package com.zenbedex.wm.controller.main.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Frame;
import com.zenbedex.wm.api.model2.Point2D;
import com.zenbedex.wm.api.response.PerformanceReturn;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.adapter.home.RiskDataList;

import java.util.List;

/**
 * Extends BaseLoadingFragment, not BaseHomeFragment, so it shares none of the home-tab fields.
 */
public class MarketScanDetailFragment extends BaseLoadingFragment {
    private List<Frame> scanItems;
    private RiskDataList sortMode;
    private int sectorCount;
    private int itemCount;
    private int sectorIndex;
    private int itemIndex;
    private int scrollOffset;
    private int spanCount;
    private int columnCount;
    private int pageSize;
    private String title;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{9512, 9513, 9514, 9515, 9516, 9517, 9518, 9519, 9520, 9521, 9522, 9523, 9524, 9525,
                9526});
    }

    public MarketScanDetailFragment() {}

    /**
     * The title goes into the arguments Bundle under "PARAM_TITLE", so it survives re-creation
     * through the empty constructor. A null title is stored as null.
     */
    public static MarketScanDetailFragment newInstance(String title) {
        MarketScanDetailFragment fragment = new MarketScanDetailFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected native int p();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void q();

    @Override
    protected native void r();

    private native int w();

    private native void v();

    private native void u();

    private native int a(Point2D first, Point2D second);

    private native void b(List<Frame> scanItems);

    private native void c(List<Frame> scanItems);

    private native List<Frame> a(List<PerformanceReturn> performanceReturns);

    private native int a(Frame first, Frame second);

    private native Point2D a(float col, float row);

    private native Frame a(Frame scanItem);

    /**
     * These static bridges reach private methods from outside the class. access$2800 takes a raw
     * List, so its elements reach b(List<Frame>) unchecked.
     */
    static int access$2600(MarketScanDetailFragment fragment, Frame first, Frame second) {
        return fragment.a(first, second);
    }

    static void access$2700(MarketScanDetailFragment fragment) {
        fragment.u();
    }

    static void access$2800(MarketScanDetailFragment fragment, List list) {
        fragment.b(list);
    }
}
