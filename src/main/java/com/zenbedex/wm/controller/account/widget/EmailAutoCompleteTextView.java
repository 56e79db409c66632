package com.zenbedex.wm.controller.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.ali.fixHelper;

public class EmailAutoCompleteTextView extends AutoCompleteTextView {

    private String[] suggestions;

    static {
        fixHelper.fixfunc(new int[]{8674, 8675, 8676, 8677, 8678, 8679, 8680, 8681});
    }

    /**
     * All three constructors call a(context) only after super returns, so setup always sees a
     * fully built AutoCompleteTextView, however the view is made.
     */
    public EmailAutoCompleteTextView(Context context) {
        super(context);
        a(context);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(context);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a(context);
    }

    private native void a(Context context);

    private native void a(View view, boolean isFocused);

    @Override
    protected native void performFiltering(CharSequence text, int keyCode);

    @Override
    protected native void replaceText(CharSequence text);

    public native void setAdapterString(String[] values);

    /**
     * Inner, not static: each adapter keeps a reference to its EmailAutoCompleteTextView and lives
     * as long as the view.
     */
    private class EmailAdapter extends ArrayAdapter<String> {

        static {
            fixHelper.fixfunc(new int[]{4179, 4180});
        }

        public EmailAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);
    }
}
