package com.zenbedex.wm.controller.riskassess;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.assess.model.AssessmentResult;

/**
 * Screen listing the assessment result as ability and willingness texts, with a RecyclerView that
 * uses ResultAdapter.
 */
public class RiskAssessResultActivity extends BaseActivity {


    @BindView(R.id.tv_result_ability)
    TextView mAbility;
    @BindView(R.id.tv_result_willingness1)
    TextView mWillingness1;
    @BindView(R.id.tv_result_willingness2)
    TextView mWillingness2;

    @BindView(R.id.rv_result)
    RecyclerView mRecyclerView;

    static {
        fixHelper.fixfunc(new int[]{6680, 6681, 6682, 6683, 6684, 6685});
    }

    public RiskAssessResultActivity() {}

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void showResultData(final AssessmentResult result);

    private native void onResultReady(Void v);

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    /**
     * This is an inner, non-static class, so each adapter holds a reference to the enclosing
     * activity as well as the context passed in.
     */
    class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {

        private Context context;
        private AssessmentResult resultData;

        static {
            fixHelper.fixfunc(new int[]{4987, 4988, 4989, 4990, 4991, 4992});
        }

        public ResultAdapter(Context context, AssessmentResult result) {
            this.context = context;
            this.resultData = result;
        }

        @Override
        public native ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native int getItemCount();

        @Override
        public native void onBindViewHolder(ResultViewHolder holder, int position);
    }

    /**
     * The constructor only calls super. The three text fields stay null until something assigns
     * them.
     */
    class ResultViewHolder extends RecyclerView.ViewHolder {

        TextView abilityText, willingnessText1, willingnessText2;

        static {
            fixHelper.fixfunc(new int[]{5026, 1});
        }

        public ResultViewHolder(View itemView) {
            super(itemView);
        }
    }
}
