package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.account.request.QueryRequest;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.api.UserProfileApi;
import com.zenbedex.base.util.StringUtil;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import android.text.TextUtils;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.account.request.EmptyResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;

/**
 * Nickname editing screen with soft input: the new nickname is checked and sent to the profile; the
 * static access methods forward calls into its private members.
 */
public class NickNameSettingActivity extends SoftInputActivity
{
    private String nickName;

    private FeedbackItem nickNameSubscription;

    @BindView(R.id.et_nick_name)
    EditText etNickName;

    @BindView(R.id.ll_tips)
    View tipsGroup;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * The longest nickname.
     */
    static final int MAX_LENGTH = 20;

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once when the class initializes, so it always completes before any instance method
        // is called.
        fixHelper.fixfunc(new int[]{7615, 7616, 7617, 7618, 7619, 7620, 7621, 7622, 7623, 7624, 7625, 7626, 7627, 7628,
                7629, 7630, 7631});
    }

    /**
     * The clear button empties the field.
     */
    private void onClearClick(View view)
    {
        etNickName.setText("");
    }

    /**
     * The change is being sent.
     */
    private void onSaveStarted(b.a.b.b_2 disposable)
        throws Exception
    {
        showLoading();
    }

    /**
     * The server took the new nickname (the profile keeps it and the screen closes), or refused it.
     */
    private void onSaveResult(EmptyResponse response)
        throws Exception
    {
        hideLoading();
        if (StringUtil.isZeroString(response.getCode())) {
            UserProfile.getInstance().setNickName(nickName);
            setResult(RESULT_OK);
            finish();
        } else {
            showMessage(TextUtils.isEmpty(response.getMsg()) ? getString(R.string.error_server_exception) : response.getMsg());
        }
    }

    /**
     * The field gained (true) or lost focus: the rule shows while a wrong name is typed.
     */
    private void onNickNameFocusChanged(Boolean value)
    {
        if (Boolean.TRUE.equals(value) && !TextUtils.isEmpty(nickName) && !isValidNickName()) {
            showRule();
        } else {
            hideRule();
        }
    }

    private void onNickNameChanged(CharSequence text)
    {
        nickName = text.toString().trim();
        if (TextUtils.isEmpty(nickName) || isValidNickName()) {
            hideRule();
        } else {
            showRule();
        }
        if (hintText != null) {
            hintText.setEnabled(isValidNickName());
        }
    }

    private void onSaveError(Throwable throwable)
        throws Exception
    {
        hideLoading();
        ErrorHandler.showError(throwable);
    }

    /**
     * Save: a valid new nickname is sent.
     */
    private void onSaveClick(View view)
    {
        if (!isValidNickName()) {
            showRule();
            return;
        }
        saveNickName();
    }

    /**
     * The current nickname, and the field's text and focus followed.
     */
    private void initNickName()
    {
        nickName = UserProfile.getInstance().getNickName();
        etNickName.setText(nickName);
        RxTextView.textChanges(etNickName).subscribe(NickNameConsumerOne.create(this));
        RxView.focusChanges(etNickName).subscribe(NickNameConsumerTwo.create(this));
    }

    /**
     * The toolbar's hint saves; a tap on the tips clears the field.
     */
    private void setToolbarListeners()
    {
        if (hintText != null) {
            hintText.setText(R.string.personal_lang_save);
            hintText.setVisibility(View.VISIBLE);
            hintText.setOnClickListener(NickNameClickListenerOne.create(this));
        }
        tipsGroup.setOnClickListener(NickNameClickListenerTwo.create(this));
    }

    /**
     * Sends the new nickname to the profile.
     */
    private void saveNickName()
    {
        subscribeAll(UserProfileApi.updateUserProfile(new QueryRequest().addQueryName("nick_name").addQueryValue(nickName))
                .doOnSubscribe(NickNameActionConsumerOne.create(this))
                .subscribe(NickNameActionConsumerTwo.create(this), NickNameActionConsumerThree.create(this)));
    }

    private void hideRule()
    {
        tipsGroup.setVisibility(View.GONE);
    }

    /**
     * Shows the rule a nickname must keep.
     */
    private void showRule()
    {
        tvTips.setText(getString(R.string.personal_nick_name_rule, MAX_LENGTH));
        tipsGroup.setVisibility(View.VISIBLE);
    }

    /**
     * A nickname of 1 to MAX_LENGTH characters, other than the current one.
     */
    private boolean isValidNickName()
    {
        return !TextUtils.isEmpty(nickName) && nickName.length() <= MAX_LENGTH
                && !nickName.equals(UserProfile.getInstance().getNickName());
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_nick_name_setting;
    }

    @Override
    protected void initContent()
    {
        if (titleText != null) {
            titleText.setText(R.string.personal_nick_name_title);
        }
        initNickName();
        setToolbarListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Plain forwarder; onSaveClick(View) declares no checked exception, so no rethrow wrapper is needed.
     */
    static void access$2600(NickNameSettingActivity activity, View view)
    {
        activity.onSaveClick(view);
    }

    /**
     * Exceptions thrown by onSaveStarted(disposable) pass through undeclared via rethrow.
     */
    static void access$2700(NickNameSettingActivity activity, b.a.b.b_2 disposable)
    {
        try {
            activity.onSaveStarted(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2800(NickNameSettingActivity activity, EmptyResponse response)
    {
        try {
            activity.onSaveResult(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2900(NickNameSettingActivity activity, Boolean value)
    {
        activity.onNickNameFocusChanged(value);
    }

    static void access$3000(NickNameSettingActivity activity, CharSequence sequence)
    {
        activity.onNickNameChanged(sequence);
    }

    /**
     * Hands the incoming error to onSaveError; anything it throws, checked or not, propagates unchanged.
     */
    static void access$3100(NickNameSettingActivity activity, Throwable e)
    {
        try {
            activity.onSaveError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3200(NickNameSettingActivity activity, View view)
    {
        activity.onClearClick(view);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // Erased unchecked cast: the Throwable is thrown as is and the method never returns
        // normally.
        throw (T) thrown;
    }
}
