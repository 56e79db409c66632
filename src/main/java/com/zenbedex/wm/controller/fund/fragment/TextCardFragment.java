/*
 * Shows one text, taken from the arguments, in a TextView built in code and added to the bound
 * container.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;

public class TextCardFragment extends BaseFragment {

    @BindView(R.id.container)
    LinearLayout llContainer;

    private String text;

    static {
        fixHelper.fixfunc(new int[]{5454, 5455});
    }

    @Override
    /**
     * The text comes from the arguments, under "text".
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No factory method fills this key, so whoever creates the fragment sets it; missing
        // arguments leave text null and the TextView empty.
        text = getArguments() != null ? getArguments().getString("text") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_card, container, false);
        ButterKnife.bind(this, view);
        // One TextView is added per view created, and each inflate gives a fresh container.
        TextView textView = new TextView(getContext());
        textView.setText(text);
        llContainer.addView(textView);
        return view;
    }

}
