/*
 * Drives a seven-field form that edits the shared AccountRegion instance and stores it after each
 * change. The constructor gives every field a key, "form0" to "form6", and a position; rows()
 * turns those keys into ErrorResponse rows of type ROW_FORM. bindItem maps a row's key back to its
 * position to choose the widget: spinners for positions 0 to 4, a switch at 5 and a text field at
 * 6. Widget listeners hand values to the binder classes, which call the access$ methods here to
 * set one AccountRegion property and then call save. The lists titles, hints and keys share the
 * same position order.
 */
package com.zenbedex.wm.controller.develop.form;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.ali.fixHelper;
import android.view.View;
import android.widget.ArrayAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.util.JsonUtils;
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

    /**
     * Context used to build each spinner's ArrayAdapter.
     */
    private Context context;

    private List<Integer> indexes;
    private List<String> titles;
    private List<String> hints;
    private List<String> keys;
    /**
     * Category names in Category.values() order, shown in the region spinner, so a label's
     * position equals its Category's ordinal.
     */
    private List<String> labels;
    private List<String> values;

    /**
     * Maps each Category name back to its Category when the region spinner reports a choice.
     */
    private LookupMap<String, AccountRegion.Category> entryCache;
    /**
     * Maps a row key such as "form2" to its field position 2; both isSelectable and bindItem
     * depend on it.
     */
    private LookupMap<String, Integer> indexCache;

    // 注册本类本地方法的实现
    static {
        fixHelper.fixfunc(new int[]{12363, 12364, 12365, 12366, 12367, 12368, 12369, 12370, 12371, 12372, 12373, 12374,
                12375, 12376, 12377, 12378, 12379, 12380, 12381});
    }

    FormController(final Context context) {
        super();
        this.context = context;
        // The title order fixes each field's position, and so the widget and binder that bindItem
        // gives it.
        titles = java.util.Arrays.asList("Region", "Account status", "Broker type", "Open method", "Notification", "FNZ ready", "Product type");
        keys = new java.util.ArrayList<>();
        indexes = new java.util.ArrayList<>();
        // Only the product type field at position 6 has a hint, and only that field's text box is
        // ever bound.
        hints = java.util.Arrays.asList("", "", "", "", "", "", "product");
        labels = new java.util.ArrayList<>();
        values = new java.util.ArrayList<>();
        entryCache = new LookupMap<>();
        indexCache = new LookupMap<>();
        // One key is made per title, so with seven titles the keys run "form0" to "form6", and
        // indexCache maps each key back to its loop index.
        for (int i = 0; i < titles.size(); i++) {
            // generateKey reads keys.size() before the add below, so the i-th key carries the
            // number i.
            String key = generateKey();
            keys.add(key);
            indexes.add(i);
            indexCache.put(key, i);
        }
        // labels and entryCache are filled together, so a label picked in the spinner resolves to
        // the same Category.
        for (AccountRegion.Category category : AccountRegion.Category.values()) {
            labels.add(labelOf(category));
            entryCache.put(labelOf(category), category);
        }
    }

    /**
     * The rows of the open-account state form, one per field: their keys (the ErrorResponse
     * index) and kind (the type).
     */
    List<ErrorResponse> rows() {
        // Rows follow key order, so Region comes first and Product type last.
        List<ErrorResponse> rows = new java.util.ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            rows.add(new ErrorResponse(keys.get(i), ROW_FORM));
        }
        return rows;
    }

    // Stores the edited state, which the open-account screens read.
    static void save(final AccountRegion model) {
        // The whole model is serialized on each change, so every save overwrites the previous copy
        // stored under the one key.
        PreferenceUtil.putSecureString("openAccountStatus", JsonUtils.toJson(model));
    }

    /**
     * Row type shared by every form row; rows() sets it and isSelectable requires it.
     */
    private static final int ROW_FORM = 9001;


    @Override
    public int getItemCount() {
        // Returns the form row's layout resource id; that layout holds the title, spinner, switch
        // and text field that bindItem shows or hides.
        return R.layout.item_develop_form;
    }

    @Override
    public void bindItem(final ViewHolder holder, final Object model, final int position) {
        bindItem(holder, (ErrorResponse) model, position);
    }

    // A field of the form: a spinner of its choices, a switch, or a text field.
    public void bindItem(final ViewHolder holder, final ErrorResponse model, final int position) {
        // A key missing from indexCache gives -1; isSelectable declines such rows by checking the
        // same cache.
        int index = indexOfKey(model.getIndex());
        // Every form row reads and writes this one AccountRegion, so a change in one field is seen
        // by the next bind of any other.
        AccountRegion region = AccountRegion.getInstance();
        holder.setText(R.id.tv_develop_form_title, titles.get(index));
        Spinner spinner = holder.getView(R.id.sp_develop_form);
        CompoundButton toggle = holder.getView(R.id.sw_develop_form);
        EditText text = holder.getView(R.id.et_develop_form);
        // Exactly one input shows per row: for "form3" the index is 3, so the spinner is visible
        // and the switch and text field are gone.
        spinner.setVisibility(index <= 4 ? View.VISIBLE : View.GONE);
        toggle.setVisibility(index == 5 ? View.VISIBLE : View.GONE);
        text.setVisibility(index == 6 ? View.VISIBLE : View.GONE);
        // Listeners are cleared before values are set, so setChecked below cannot fire a listener
        // that a reused view kept from an earlier bind.
        toggle.setOnCheckedChangeListener(null);
        spinner.setOnItemSelectedListener(null);
        switch (index) {
            case 0:
                fillSpinner(spinner, labels);
                // Region is selected by label through labelOf, so a null category selects NONE; a
                // label that is not found gives -1, which selectIndex ignores.
                selectIndex(spinner, labels.indexOf(labelOf(region.getCategory())));
                spinner.setOnItemSelectedListener(createSelectionListener(SpinnerKeyBinder.create(this, region, spinner)));
                break;
            case 1:
                fillSpinner(spinner, java.util.Arrays.asList(AccountRegion.AccountStatus.values()));
                // Spinner entries are the enum values in order, so the current value's ordinal is
                // its position, and applySpinnerValue reverses this with values()[position].
                selectIndex(spinner, region.getAccountStatus().ordinal());
                spinner.setOnItemSelectedListener(createSelectionListener(SpinnerValueBinder.create(this, region, spinner)));
                break;
            case 2:
                fillSpinner(spinner, java.util.Arrays.asList(AccountRegion.BrokerType.values()));
                selectIndex(spinner, region.getBrokerType().ordinal());
                spinner.setOnItemSelectedListener(createSelectionListener(SpinnerIndexBinder.create(this, region, spinner)));
                break;
            case 3:
                fillSpinner(spinner, java.util.Arrays.asList(AccountRegion.OpenMethod.values()));
                selectIndex(spinner, region.getOpenMethod().ordinal());
                spinner.setOnItemSelectedListener(createSelectionListener(SpinnerLabelBinder.create(this, region, spinner)));
                break;
            case 4:
                fillSpinner(spinner, java.util.Arrays.asList("express", "email"));
                // The stored notification type is used directly as a position: 0 selects "express"
                // and 1 selects "email".
                selectIndex(spinner, region.getNotificationType());
                spinner.setOnItemSelectedListener(createSelectionListener(SpinnerFlagBinder.create(this, region, spinner)));
                break;
            case 5:
                toggle.setChecked(region.isFnzAccountReady());
                // The listener is attached only after setChecked, so showing the stored state does
                // not trigger a save.
                toggle.setOnCheckedChangeListener(CheckedToggleListener.create(region));
                break;
            default:
                text.setHint(hints.get(index));
                text.setText(region.getProductType());
                // A new TextInputBinder is made on each focus change; only losing focus copies the
                // text, but every change calls save.
                text.setOnFocusChangeListener((view, hasFocus) -> TextInputBinder.create(region, text).call(hasFocus));
                break;
        }
    }

    @Override
    public boolean isSelectable(final Object model, final int position) {
        return model instanceof ErrorResponse && isSelectable((ErrorResponse) model, position);
    }

    public boolean isSelectable(final ErrorResponse model, final int position) {
        // Both checks are needed: the type marks a form row, and the key must be one this
        // controller made, so indexOfKey cannot return -1 for a claimed row.
        return model.getType() == ROW_FORM && indexCache.containsKey(model.getIndex());
    }

    // --------------------- 属性值绑定相关函数 ---------------------

    /**
     * 开关组件值变更监听器
     * @param model 实例对象
     * @param button 开关按钮组件
     * @param checked 选择状态
     */
    private static void setFlagFromCheck(final AccountRegion model, final CompoundButton button, final boolean checked) {
        // A switch that is on gives flag 1 and one that is off gives 0; SwitchToggleListener
        // reaches this through access$3000.
        model.setFlag(checked ? 0x1 : 0x0);
    }

    /**
     * 开关组件值变更监听器
     * @param model 实例对象
     * @param button 开关按钮组件
     * @param checked 选择状态
     */
    private static void setCheckedFlag(final AccountRegion model, final CompoundButton button, final boolean checked) {
        // Reached from CheckedToggleListener through access$2600.
        model.setChecked(checked);
    }

    /**
     * 状态为 false 时将编辑框文本写回实例
     * @param model 实例对象
     * @param editText 编辑框组件
     * @param enabled 状态
     */
    private static void setText(final AccountRegion model, final EditText editText, final Boolean enabled) {
        // enabled is the focus state passed by TextInputBinder, so the text is copied only when
        // focus is lost; a null Boolean would throw on unboxing.
        if (enabled == false) {
            model.setText(editText.getText().toString());
        }
    }

    /**
     * The access$ methods let listener and binder classes in this package reach private members;
     * each passes its arguments on unchanged.
     */
    static void access$2600(final AccountRegion model, final CompoundButton button, final boolean checked) {
        setCheckedFlag(model, button, checked);
    }

    static void access$2700(final AccountRegion model, final EditText editText, final Boolean enabled) {
        setText(model, editText, enabled);
    }

    static void access$2800(final FormController owner, final Spinner spinner, final Integer position) {
        // Used by SpinnerSelectBinder to move a spinner, with the same range check that bind uses.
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

    private void fillSpinner(final Spinner spinner, final List items) {
        // The adapter shows each item's toString() text and uses the platform's stock spinner
        // layouts.
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void applySpinnerKey(final AccountRegion model, final Spinner spinner, final Integer position) {
        // The text of the chosen entry, not its position, decides the Category.
        model.setCategory(categoryFor(itemAt(spinner, position)));
    }

    private void applySpinnerIndex(final AccountRegion model, final Spinner spinner, final Integer position) {
        // The position equals the ordinal because case 2 filled the spinner with
        // BrokerType.values(); position 1 sets values()[1].
        model.setBrokerType(AccountRegion.BrokerType.values()[position]);
    }

    private void applySpinnerFlag(final AccountRegion model, final Spinner spinner, final Integer position) {
        // The spinner position is stored as is, 0 for express and 1 for email, matching how case 4
        // selects it.
        model.setFlag(position);
    }

    private void applySpinnerValue(final AccountRegion model, final Spinner spinner, final Integer position) {
        model.setAccountStatus(AccountRegion.AccountStatus.values()[position]);
    }

    private void applySpinnerLabel(final AccountRegion model, final Spinner spinner, final Integer position) {
        model.setOpenMethod(AccountRegion.OpenMethod.values()[position]);
    }

    private AdapterView.OnItemSelectedListener createSelectionListener(final Consumer<Integer> consumer) {
        // Wraps a binder so that a spinner choice reaches it as the selected position.
        return new SpinnerItemSelectedListener(this, consumer);
    }

    private <T> T itemAt(final AdapterView spinner, final int position) {
        // Unchecked cast: the type the caller expects decides T, so a wrong type fails only where
        // the result is used.
        return (T) spinner.getItemAtPosition(position);
    }

    private AccountRegion.Category categoryFor(final String key) {
        AccountRegion.Category category = entryCache.get(key);
        // Unknown labels fall back to NONE rather than null.
        return category == null ? AccountRegion.Category.NONE : category;
    }

    private void selectIndex(final Spinner spinner, final Integer position) {
        // Positions outside 0 to count-1, such as -1 from a failed indexOf, are ignored and the
        // spinner keeps its current choice; false asks for no animation.
        if (position >= 0 && position < spinner.getCount()) {
            spinner.setSelection(position, false);
        }
    }

    // The key of the next row: "form" and its number.
    private String generateKey() {
        // Relies on keys growing by one after each call; two calls without an add in between would
        // return the same key.
        return "form" + keys.size();
    }

    private String labelOf(final AccountRegion.Category category) {
        // A null category is labeled NONE, matching the fallback in categoryFor.
        return category == null ? AccountRegion.Category.NONE.name() : category.name();
    }

    private int indexOfKey(final String key) {
        Integer index = indexCache.get(key);
        // -1 marks a key this form did not create.
        return index == null ? -1 : index;
    }
}
