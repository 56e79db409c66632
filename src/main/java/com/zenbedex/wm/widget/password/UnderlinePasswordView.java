package com.zenbedex.wm.widget.password;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 下划线密码输入框
 */
public class UnderlinePasswordView extends FrameLayout {
    static {
        fixHelper.fixfunc(new int[]{15428, 15429, 15430, 15431, 15432, 15433, 15434, 15435, 15436, 15437, 15438, 15439, 15440, 15441, 15442, 15443, 15444, 15445, 15446, 15447, 15448, 15449, 15450, 15451, 15452, 15453, 15454});
    }

    private String password;//密码
    private PasswordTransformationMethod transformationMethod;//转码
    private OnClickListener clickListener;//文本框View点击监听
    private EditText editText;//文本框
    private View[] underlines;//下划线集合
    private TextView[] textViews;//文本框集合
    private int passwordLength;//数字长度
    private int passwordType;//密码样式
    private float lineWidth;//下划线宽度
    private boolean passwordVisible;//密码可见与否
    private PasswordChangeListener passwordListener;//密码改变监听器
    private ColorStateList textColor;//默认文字颜色/选中文字颜色
    private TextWatcher textWatcher;//文本监听

    public UnderlinePasswordView(Context context) {
        super(context);
    }

    public UnderlinePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnderlinePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public UnderlinePasswordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    private native void a(final Context context);

    private native void a(final Context context, final AttributeSet attrs, final int defStyleAttr);

    private native void a(View underline);

    private native void a(View underline, boolean selected);

    private native void b(Context context);

    private native void b(Context context, AttributeSet attrs, int defStyleAttr);

    private native void c();

    //***************************************************************************
    //   提供给外部的方法
    //***************************************************************************
    @Override
    public native void setBackground(final Drawable background);

    /**
     * View's constructor may call setBackground for a background attribute before this class's
     * fields are set. View also routes setBackgroundColor and setBackgroundResource through
     * setBackground. So these overrides must allow null fields and a repeated call.
     */
    @Override
    public native void setBackgroundColor(final int color);

    @Override
    public native void setBackgroundResource(final int backgroundResId);

    /**
     * The public no-argument a() and b() share names with the private initializer overloads. Only
     * these two can be reached from outside.
     */
    public native void a();

    private native void d();

    public native void b();

    private native void e();

    /**
     * 获取当前 Password Visibility状态
     *
     * @return true for visible
     */
    private native boolean getPassWordVisibility();

    /**
     * 密码改变监听器
     *
     * @param passwordChangedListener 密码变动状态监听
     */
    public native void setOnPasswordChangedListener(PasswordChangeListener passwordChangedListener);

    /**
     * 设置密码自定义文本属性
     *
     * @param tv 文本框
     */
    private native void setCustomAttr(TextView tv);

    /**
     * 当前输入密码
     */
    public native String getPassword();

    /**
     * 设置密码
     *
     * @param psw 密码
     */
    public native void setPassword(String psw);

    /**
     * 设置密码类型
     */
    public native void setPasswordType(PasswordType type);

    /**
     * 设置密码可见与否
     */
    public native void setPasswordVisibility(boolean visibility);

    /**
     * The framework calls this only for views that have an ID and saving enabled.
     * onRestoreInstanceState receives the Parcelable returned here.
     */
    @Override
    protected native Parcelable onSaveInstanceState();

    @Override
    protected native void onRestoreInstanceState(Parcelable state);
}
