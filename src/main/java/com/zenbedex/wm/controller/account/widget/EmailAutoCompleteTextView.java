/*
 * Offers email domain suffixes as completions: the text typed before the first '@' is kept, and
 * the dropdown filters the fixed suffix list by the part from '@' onward. performFiltering builds
 * the filter key, EmailAdapter draws each row as the local part plus a suffix, and replaceText
 * joins the local part to the chosen suffix, so all three must split on the same first '@'.
 * FocusListener calls back through access$000, which shows suggestions when the field gains focus
 * while holding text and closes them when focus is lost.
 */
package com.zenbedex.wm.controller.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.ali.fixHelper;

public class EmailAutoCompleteTextView extends AutoCompleteTextView {

    private String[] suggestions;

    static {
        fixHelper.fixfunc(new int[]{8674, 8675, 8676, 8677, 8678, 8679, 8680, 8681});
    }

    /**
     * All three constructors call init(context) only after super returns, so setup always sees a
     * fully built AutoCompleteTextView, however the view is made.
     */
    public EmailAutoCompleteTextView(Context context) {
        super(context);
        init(context);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A threshold of 1 lets a single typed character start filtering.
        setThreshold(1);
        setAdapterString(
                new String[] {
                    "@qq.com",
                    "@163.com",
                    "@126.com",
                    "@gmail.com",
                    "@hotmail.com",
                    "@outlook.com",
                    "@yahoo.com",
                    "@sina.com"
                });
        setOnFocusChangeListener(FocusListener.create(this));
    }

    private void showSuffixesOnFocus(View view, boolean isFocused) {
        // Gaining focus on an empty field does nothing, and losing focus always closes the
        // dropdown.
        if (isFocused && length() > 0) performFiltering(getText(), 0);
        else if (!isFocused) dismissDropDown();
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        String value = text.toString();
        int at = value.indexOf('@');
        // For "tom@gm" the key is "@gm", which ArrayAdapter's default filter matches to
        // "@gmail.com"; for "tom" with no '@' the key is "@", which matches every suffix; empty
        // text closes the list.
        if (at >= 0) super.performFiltering(value.substring(at), keyCode);
        else if (value.length() > 0) super.performFiltering("@", keyCode);
        else dismissDropDown();
    }

    @Override
    protected void replaceText(CharSequence text) {
        String value = getText().toString();
        int at = value.indexOf('@');
        super.replaceText((at >= 0 ? value.substring(0, at) : value) + text);
    }

    public void setAdapterString(String[] values) {
        // Keeps the array in suggestions and builds a new adapter, so a later call replaces the
        // whole list.
        suggestions = values;
        setAdapter(
                new EmailAdapter(
                        getContext(), android.R.layout.simple_dropdown_item_1line, values));
    }

    private class EmailAdapter extends ArrayAdapter<String> {

        static {
            fixHelper.fixfunc(new int[]{4179, 4180});
        }

        public EmailAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) super.getView(position, convertView, parent);
            String value = EmailAutoCompleteTextView.this.getText().toString();
            int at = value.indexOf('@');
            // Each row shows the full address that picking it would produce, using the same split
            // as replaceText.
            row.setText((at >= 0 ? value.substring(0, at) : value) + getItem(position));
            return row;
        }
    }

    /**
     * Lets FocusListener, a separate class, reach the private showSuffixesOnFocus.
     */
    static void access$000(EmailAutoCompleteTextView view, View v, boolean hasFocus) {
        view.showSuffixesOnFocus(v, hasFocus);
    }
}
