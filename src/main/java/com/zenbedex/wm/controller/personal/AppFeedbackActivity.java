package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.feedback.api.model.FeedbackResult;
import android.text.InputFilter;
import android.text.TextUtils;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.feedback.FeedbackApi;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

public class AppFeedbackActivity extends BaseActivity {

    private String contentText;

    /**
     * The longest feedback that may be sent.
     */
    static final int MAX_LENGTH = 500;

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_empty_tips)
    TextView mTvEmptyTips;
    @BindView(R.id.icon_empty)
    View mIconEmptyTips;
    @BindView(R.id.tv_length_tips_about)
    TextView mTvLengthTips;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17851, 17852, 17853, 17854, 17855, 17856, 17857, 17858, 17859, 17860, 17861, 17862});
    }

    public AppFeedbackActivity() {
    }

    /**
     * The toolbar's back: the feedback is dropped.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * The feedback was received (the screen closes), or refused (the reason shows).
     */
    private void onFeedbackResult(FeedbackResult result) throws Exception {
        hideLoading();
        if (StringUtil.isZeroString(result.getCode())) {
            showMessage(getString(R.string.personal_feedback_thanks));
            finish();
        } else {
            showMessage(TextUtils.isEmpty(result.getMsg()) ? getString(R.string.error_server_exception) : result.getMsg());
        }
    }

    /**
     * The names cross over: access$2600 reaches onSendClick(View) while access$3000 reaches
     * onBackClick(View). Keep them paired when changing either handler.
     */
    static void access$2600(AppFeedbackActivity activity, View view) {
        activity.onSendClick(view);
    }

    /**
     * The handler declares throws Exception. rethrow$ passes the original exception on unchecked
     * and unwrapped.
     */
    static void access$2700(AppFeedbackActivity activity, FeedbackResult result) {
        try {
            activity.onFeedbackResult(result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$2800(AppFeedbackActivity activity, CharSequence charSequence) {
        activity.onFeedbackTextChanged(charSequence);
    }

    static void access$2900(AppFeedbackActivity activity, Throwable t) {
        try {
            activity.onSendError(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The text changed: its length shows, and the empty hint goes.
     */
    private void onFeedbackTextChanged(CharSequence charSequence) {
        contentText = charSequence.toString().trim();
        mTvLengthTips.setText(getString(R.string.personal_feedback_length, charSequence.length(), MAX_LENGTH));
        showEmptyHint(false);
    }

    /**
     * Shows (empty) or hides the hint that there is nothing to send.
     */
    private void showEmptyHint(boolean empty) {
        int visibility = empty ? View.VISIBLE : View.GONE;
        mTvEmptyTips.setVisibility(visibility);
        mIconEmptyTips.setVisibility(visibility);
    }

    /**
     * Send: the text, unless there is none.
     */
    private void onSendClick(View view) {
        if (TextUtils.isEmpty(contentText)) {
            showEmptyHint(true);
            return;
        }
        showLoading();
        subscribeAll(FeedbackApi.submitFeedback(contentText)
                .a(AppFeedbackResultConsumer.create(this), AppFeedbackErrorConsumer.create(this)));
    }

    static void access$3000(AppFeedbackActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onSendError(Throwable t) throws Exception {
        hideLoading();
        ErrorHandler.showError(t);
    }

    /**
     * Follows the text; at most MAX_LENGTH characters.
     */
    private void watchContent() {
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        RxTextView.textChanges(mEtContent).subscribe(AppFeedbackConsumer.create(this));
    }

    /**
     * The toolbar's hint sends, its back drops the feedback.
     */
    private void setToolbarListeners() {
        if (hintText != null) {
            hintText.setText(R.string.personal_feedback_submit);
            hintText.setVisibility(View.VISIBLE);
            hintText.setOnClickListener(AppFeedbackSubmitClickListener.create(this));
        }
        if (backImage != null) {
            backImage.setOnClickListener(AppFeedbackClickListener.create(this));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_app_feedback;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.personal_feedback_title);
        }
        watchContent();
        setToolbarListeners();
        showEmptyHint(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
