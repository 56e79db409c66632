package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;

/**
 * Shows an image, a text and a container. The position field holds state that newInstance does not
 * set.
 */
public class MineNotReadyFragment extends BaseFragment {
    @BindView(R.id.iv_not_ready)
    ImageView ivNotReady;
    @BindView(R.id.tv_not_ready)
    TextView tvNotReady;
    @BindView(R.id.rl_not_ready)
    RelativeLayout rlNotReady;
    private int position;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{17404, 17405, 17406, 17407, 17408, 17409, 17410, 17411, 17412});
    }

    public static MineNotReadyFragment newInstance() {
        return new MineNotReadyFragment();
    }

    /**
     * This bridge goes to onLoadError and access$2700 goes to onLoaded. Both receive Void, so the
     * argument carries no data.
     */
    static void access$2600(MineNotReadyFragment fragment, Void value) {
        fragment.onLoadError(value);
    }

    private native void onLoaded(Void aVoid);

    private native void loadData();

    static void access$2700(MineNotReadyFragment fragment, Void value) {
        fragment.onLoaded(value);
    }

    private native void onLoadError(Void throwable);

    private native void showEmpty();

    private native void setListeners();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
