package com.zenbedex.wm.controller.develop.form;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.item.Callback;
import com.zenbedex.base.adapter.item.ViewHolder;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.shared.util.collection.LookupMap;

import java.util.List;

/**
 * @ClassName FormController
 * @Description 开发者表单项辅助类
 */
class FormController implements Callback {

    private Context context;

    private List<Integer> indexes;
    private List<String> titles;
    private List<String> hints;
    private List<String> keys;
    private List<String> labels;
    private List<String> values;

    /**
     * Both caches are keyed by string. One gives region categories, the other integers.
     */
    private LookupMap<String, AccountRegion.Category> entryCache;
    private LookupMap<String, Integer> indexCache;

    // 注册本类本地方法的实现
    static {
        // Runs once when the class is loaded, so it has finished before any native method of this
        // class can be called.
        fixHelper.fixfunc(new int[]{12363, 12364, 12365, 12366, 12367, 12368, 12369, 12370, 12371, 12372, 12373, 12374,
                12375, 12376, 12377, 12378, 12379, 12380, 12381});
    }

    /**
     * Only keeps the context. The lists and caches are not set here and stay null.
     */
    FormController(final Context context) {
        super();
        this.context = context;
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(final ViewHolder holder, final Object model, final int position);

    public native void bindItem(final ViewHolder holder, final ErrorResponse model, final int position);

    @Override
    public native boolean isSelectable(final Object model, final int position);

    public native boolean isSelectable(final ErrorResponse model, final int position);

    // --------------------- 属性值绑定相关函数 ---------------------

    /**
     * 开关组件值变更监听器
     * @param model 实例对象
     * @param button 开关按钮组件
     * @param checked 选择状态
     */
    private static void setFlagFromCheck(final AccountRegion model, final CompoundButton button, final boolean checked) {
        // Turns the switch state into a numeric flag: checked gives 1 and unchecked gives 0. The
        // button itself is not read.
        model.setFlag(checked ? 0x1 : 0x0);
    }

    /**
     * 开关组件值变更监听器
     * @param model 实例对象
     * @param button 开关按钮组件
     * @param checked 选择状态
     */
    private static void setCheckedFlag(final AccountRegion model, final CompoundButton button, final boolean checked) {
        // Copies the switch state straight into the model. The button is not read.
        model.setChecked(checked);
    }

    /**
     * 状态为 false 时将编辑框文本写回实例
     * @param model 实例对象
     * @param editText 编辑框组件
     * @param enabled 状态
     */
    private static void setText(final AccountRegion model, final EditText editText, final Boolean enabled) {
        // Only false writes the text back; true leaves the model untouched. enabled is unboxed for
        // the comparison, so null throws NullPointerException.
        if (enabled == false) {
            model.setText(editText.getText().toString());
        }
    }

    /**
     * The access$ methods are static bridges that let the listener and binder classes reach
     * private members. Each one passes its arguments on unchanged.
     */
    static void access$2600(final AccountRegion model, final CompoundButton button, final boolean checked) {
        setCheckedFlag(model, button, checked);
    }

    static void access$2700(final AccountRegion model, final EditText editText, final Boolean enabled) {
        setText(model, editText, enabled);
    }

    /**
     * The owner is passed in explicitly because the target is an instance method.
     */
    static void access$2800(final FormController owner, final Spinner spinner, final Integer position) {
        owner.selectIndex(spinner, position);
    }

    static void access$2900(final FormController owner, final AccountRegion model, final Spinner spinner, final Integer position) {
        owner.applySpinnerValue(model, spinner, position);
    }

    static void access$3000(final AccountRegion model, final CompoundButton button, final boolean checked) {
        setFlagFromCheck(model, button, checked);
    }

    static void access$3100(final FormController owner, final AccountRegion model, final Spinner spinner, final Integer position) {
        owner.applySpinnerLabel(model, spinner, position);
    }

    static void access$3200(final FormController owner, final AccountRegion model, final Spinner spinner, final Integer position) {
        owner.applySpinnerFlag(model, spinner, position);
    }

    static void access$3300(final FormController owner, final AccountRegion model, final Spinner spinner, final Integer position) {
        owner.applySpinnerKey(model, spinner, position);
    }

    static void access$3400(final FormController owner, final AccountRegion model, final Spinner spinner, final Integer position) {
        owner.applySpinnerIndex(model, spinner, position);
    }

    private native void fillSpinner(final Spinner spinner, final List items);

    private native void applySpinnerKey(final AccountRegion model, final Spinner spinner, final Integer position);

    private native void applySpinnerIndex(final AccountRegion model, final Spinner spinner, final Integer position);

    private native void applySpinnerFlag(final AccountRegion model, final Spinner spinner, final Integer position);

    private native void applySpinnerValue(final AccountRegion model, final Spinner spinner, final Integer position);

    private native void applySpinnerLabel(final AccountRegion model, final Spinner spinner, final Integer position);

    private native AdapterView.OnItemSelectedListener createSelectionListener(final Consumer<Integer> consumer);

    /**
     * The result is cast to whatever the caller expects, so a wrong type only fails with
     * ClassCastException at the call site.
     */
    private native <T> T itemAt(final AdapterView spinner, final int position);

    private native AccountRegion.Category categoryFor(final String key);

    private native void selectIndex(final Spinner spinner, final Integer position);

    private native String generateKey();

    private native String labelOf(final AccountRegion.Category category);

    private native int indexOfKey(final String key);
}
