/*
 * Shows the last stored result: header texts give its obj, subj and overall levels, and a list
 * gives each answered question with the options chosen and their weights. Question and option
 * texts are looked up by code in the questionnaire data of AssessRepository, falling back to the
 * raw code or index when nothing matches. The back button closes the screen.
 */
package com.zenbedex.wm.controller.riskassess;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.assess.model.AnswerRecord;
import com.zenbedex.wm.assess.model.AssessmentResult;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.controller.riskassess.component.AssessRepository;
import com.zenbedex.wm.controller.riskassess.component.RiskAssessUtils;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadLastResult must give a non-null result, since showResultData calls its getters
        // without a check.
        showResultData(RiskAssessUtils.loadLastResult());
    }

    // The levels of the user's last result, and its answers in the list.
    private void showResultData(final AssessmentResult result) {
        // A null level shows as -- in both formatted lines.
        mAbility.setText(getString(R.string.risk_result_ability, textOf(result.getObjRiskLevel())));
        mWillingness1.setText(getString(R.string.risk_result_willingness, textOf(result.getSubjRiskLevel())));
        // The overall level is shown by its text resource, or left empty when null.
        mWillingness2.setText(result.getRiskLevel() == null ? "" : getString(RiskLevelHelper.getLevelTextId(result.getRiskLevel())));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new ResultAdapter(this, result));
    }

    private static String textOf(String level) {
        return level == null ? "--" : level;
    }

    // The title closes the list.
    private void onResultReady(Void v) {
        finish();
    }

    /**
     * Package-level bridge to the private handler; it only passes its arguments on.
     */
    static void access$onResultReady(RiskAssessResultActivity activity, Void v) {
        activity.onResultReady(v);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_risk_assess_result;
    }

    @Override
    protected void initContent() {
        // The back button, when present, is the only click handled.
        if (backImage != null) {
            RxView.clicks(backImage).subscribe(ResultActivityConsumer.create(this));
        }
    }

    class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {

        /**
         * context inflates the rows and formats the question line.
         */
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
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_risk_assess_result, parent, false);
            ResultViewHolder holder = new ResultViewHolder(view);
            holder.abilityText = view.findViewById(R.id.tv_result_question);
            holder.willingnessText1 = view.findViewById(R.id.tv_result_answer);
            holder.willingnessText2 = view.findViewById(R.id.tv_result_weight);
            return holder;
        }

        @Override
        public int getItemCount() {
            // A null record list gives an empty list rather than an error.
            return resultData.getRecords() == null ? 0 : resultData.getRecords().size();
        }

        @Override
        // A row per answer: the question, the options chosen and their weights.
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            AnswerRecord record = resultData.getRecords().get(position);
            // Rows are numbered from 1: position 0 shows question 1.
            holder.abilityText.setText(context.getString(R.string.risk_result_question, position + 1, questionText(record.getQuestionIndex())));
            StringBuilder answers = new StringBuilder();
            StringBuilder weights = new StringBuilder();
            // Example: with options A, B, C, indexes {0, 2} and weights {3.0, 5.6} give A、C and
            // 3、5, the int cast dropping the fraction.
            for (int i = 0; i < record.getIndexArray().length; i++) {
                answers.append(i > 0 ? "、" : "").append(optionText(record.getIndex(), record.getIndexArray()[i]));
                // A weight array shorter than the indexes leaves the later options without a
                // weight.
                if (i < record.getWeightArray().length) {
                    weights.append(i > 0 ? "、" : "").append((int) record.getWeightArray()[i]);
                }
            }
            holder.willingnessText1.setText(answers);
            holder.willingnessText2.setText(weights);
        }
    }

    private static String questionText(String questionCode) {
        // The text is the value of the first message of type 1 in the first detail of the matching
        // question; without one the code itself is shown.
        for (com.zenbedex.wm.assess.model.ScoreDetailList question : AssessRepository.getInstance().e()) {
            if (question.getIndex().equals(questionCode) && !question.getDetails().isEmpty()) {
                for (com.zenbedex.wm.assess.model.Answer message : question.getDetails().get(0).getItems()) {
                    if (message.getType() == 1) return String.valueOf(message.getValue());
                }
            }
        }
        return questionCode;
    }

    private static String optionText(String ruleCode, int index) {
        // Searches every group for the question with the record's index; an index out of range, or
        // no match, shows the number itself.
        for (com.zenbedex.wm.assess.model.SubjectGroup group : AssessRepository.getInstance().d()) {
            for (com.zenbedex.wm.assess.model.Question question : group.getChildren()) {
                if (question.getIndex().equals(ruleCode) && index >= 0 && index < question.getOptions().size()) {
                    return RiskAssessActivity.labelOf(question.getOptions().get(index));
                }
            }
        }
        return String.valueOf(index);
    }

    /**
     * The constructor only calls super. The three text fields are assigned by the adapter that
     * makes the holder.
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
