/*
 * Shows one period of the market scan as a grid: each sector of level-two indices is sorted best
 * return first and padded with empty cells to a whole row, so every sector starts on a new row.
 * The column count comes from the screen width. The request and its padding run in the request
 * chain, and the frames are delivered on the main thread, where each frame gets its grid corners
 * and the adapter gets a copy of the list. The tab's title, passed in the arguments, picks which
 * return each cell shows; a failed load shows the failed state, whose reload action starts the
 * request again.
 */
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
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.main.adapter.cell.ContextCell;
import com.zenbedex.wm.controller.main.adapter.panel.EmptyCell;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;

public class MarketScanDetailFragment extends BaseLoadingFragment {
    private List<Frame> scanItems;
    private RiskDataList sortMode;
    /**
     * Sectors in the last response; written inside the request chain, before observeOn().
     */
    private int sectorCount;
    private int itemCount;
    private int sectorIndex;
    private int itemIndex;
    private int scrollOffset;
    private int spanCount;
    /**
     * At least 3; set once in initViews() and used as the grid's span count and for padding and
     * placing frames.
     */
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

    public static MarketScanDetailFragment newInstance(String title) {
        MarketScanDetailFragment fragment = new MarketScanDetailFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    /** Frame type of an index cell; the cells that fill a sector's last row have type 0. */
    public static final int TYPE_CELL = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_scan_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the title is null, and periodReturn() then falls back to this year's
        // return.
        title = getArguments() != null ? getArguments().getString("PARAM_TITLE") : null;
        scanItems = new ArrayList<>();
        pageSize = 0;
    }

    @Override
    protected void initViews() {
        columnCount = columnsForScreen();
        spanCount = columnCount;
        sortMode = new RiskDataList(getContext(), new ArrayList<ErrorResponse>());
        sortMode.setOnItemClickListener(new ContextCell(getContext(), TYPE_CELL));
        sortMode.setOnItemClickListener(new EmptyCell());
        // The span count equals columnCount, which the padding in loadMarkets() also uses;
        // changing one alone would break the sector rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mRecyclerView.setAdapter(sortMode);
    }

    @Override
    protected void initListeners() {
        mFailedOrEmptyLayout.setReloadAction(MarketScanActionCallback.create(this));
        // The first load starts here, once the reload action is in place.
        loadMarkets();
    }

    private int columnsForScreen() {
        // As many cells of at least 100dp as the screen takes, at least three.
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        // Example: 1080 px at density 3 gives 1080 / 300 = 3.6, cut to 3; 1440 px at density 2
        // gives 7.
        return Math.max(3, (int) (width / (100 * density)));
    }

    private void loadMarkets() {
        // The loading state shows on every load, reloads included, until the frames or an error
        // come back.
        mFailedOrEmptyLayout.showLoading();
        bindFragmentSubscriptions(ApiClient.getFavoriteService().getModelApi().getLevelTwoMarket()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Each group is a sector: its indices best first, its last row filled up.
                    List<Frame> frames = new ArrayList<>();
                    sectorCount = 0;
                    if (response.getData() != null && response.getData().getGroups() != null) {
                        for (List<PerformanceReturn> group : response.getData().getGroups()) {
                            List<Frame> sector = toFrames(group);
                            Collections.sort(sector, MarketScanComparator.create(this));
                            frames.addAll(sector);
                            // With 4 columns, a sector of 6 gets 2 fillers and the next sector
                            // starts at frame 8. An empty group adds no frames but still counts as
                            // a sector.
                            while (frames.size() % columnCount != 0) {
                                // The filler takes the previous frame's index plus one, read back
                                // with Integer.parseInt, which throws on an index that is not a
                                // decimal number.
                                frames.add(fillerAfter(frames.get(frames.size() - 1)));
                            }
                            sectorCount++;
                        }
                    }
                    return frames;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MarketScanDetailConsumer.create(this), error -> {
                    // The list keeps whatever it showed before the failed load.
                    ErrorHandler.logError(error);
                    mFailedOrEmptyLayout.showFailed();
                }));
    }

    private void onReloadClicked() {
        loadMarkets();
    }

    private int compareCorners(Point2D first, Point2D second) {
        // Row by row, left to right.
        if (first.getY() != second.getY()) {
            return first.getY() < second.getY() ? -1 : 1;
        }
        return Float.compare(first.getX(), second.getX());
    }

    private void showFrames(List<Frame> scanItems) {
        this.scanItems = scanItems;
        // Corners are set before the adapter gets the list, and setItems() receives a new list, so
        // later adds or removes on scanItems do not reach it.
        placeFrames(scanItems);
        itemCount = scanItems.size();
        sortMode.setItems(new ArrayList<ErrorResponse>(scanItems));
        if (scanItems.isEmpty()) {
            mFailedOrEmptyLayout.showEmpty();
        } else {
            mFailedOrEmptyLayout.hide();
        }
    }

    private void placeFrames(List<Frame> scanItems) {
        // Each cell learns its place in the grid: its corners in cells.
        for (int i = 0; i < scanItems.size(); i++) {
            Frame frame = scanItems.get(i);
            itemIndex = i;
            // With 3 columns, frame 4 gets row 1, column 1 and corners (1,1), (2,1), (1,2), (2,2);
            // sectorIndex and itemIndex end at the last frame's values.
            sectorIndex = i / columnCount;
            float col = i % columnCount;
            float row = sectorIndex;
            frame.setTopLeft(cellCorner(col, row));
            frame.setTopRight(cellCorner(col + 1, row));
            frame.setBottomLeft(cellCorner(col, row + 1));
            frame.setBottomRight(cellCorner(col + 1, row + 1));
        }
        // Top-left corners grow row by row with the list position, so this stable sort keeps the
        // order the frames already have.
        Collections.sort(scanItems, (first, second) -> compareCorners(first.getTopLeft(), second.getTopLeft()));
    }

    private List<Frame> toFrames(List<PerformanceReturn> performanceReturns) {
        // The width of a frame is the index's return over the tab's period.
        List<Frame> frames = new ArrayList<>();
        for (PerformanceReturn performance : performanceReturns) {
            Frame frame = new Frame(TYPE_CELL, frames.size());
            frame.setTitle(performance.getName());
            // The return is stored as the frame's width and each cell is one unit high; fillers
            // get 0 for both.
            frame.setWidth(periodReturn(performance)).setHeight(1f);
            frames.add(frame);
        }
        return frames;
    }

    /**
     * The return over the period the tab's title names; this year's when it names none.
     */
    private float periodReturn(PerformanceReturn performance) {
        // The title must equal one of these strings exactly; any other title, null included, gives
        // this year's return.
        if (getString(R.string.market_scan_3m).equals(title)) {
            return performance.getReturn3M();
        } else if (getString(R.string.market_scan_6m).equals(title)) {
            return performance.getReturn6M();
        } else if (getString(R.string.market_scan_1yr).equals(title)) {
            return performance.getReturn1Yr();
        }
        return performance.getReturnYtd();
    }

    /**
     * Float.compare with swapped arguments sorts descending: widths 0.05 and 0.12 give a positive
     * result, so 0.12 comes first.
     */
    private int compareByReturn(Frame first, Frame second) {
        // The best return first.
        return Float.compare(second.getWidth(), first.getWidth());
    }

    private Point2D cellCorner(float col, float row) {
        Point2D point = new Point2D();
        point.setX(col);
        point.setY(row);
        return point;
    }

    private Frame fillerAfter(Frame scanItem) {
        // An empty cell after the given one, to fill its row.
        Frame filler = new Frame(0, Integer.parseInt(scanItem.getIndex()) + 1);
        filler.setWidth(0f).setHeight(0f);
        return filler;
    }

    /**
     * These static bridges reach private methods from outside the class. access$2800 takes a raw
     * List, so its elements reach showFrames(List<Frame>) unchecked.
     */
    static int access$2600(MarketScanDetailFragment fragment, Frame first, Frame second) {
        return fragment.compareByReturn(first, second);
    }

    static void access$2700(MarketScanDetailFragment fragment) {
        fragment.onReloadClicked();
    }

    static void access$2800(MarketScanDetailFragment fragment, List list) {
        fragment.showFrames(list);
    }
}
