/*
 * Shows a company's name and description: newInstance stores both strings in the arguments,
 * onCreate reads them back into fields, and onCreateView writes them into the title and content
 * views once they are bound.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;

public class CompanyDetailFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; changing only one side leaves both fields
     * null.
     */
    private static final String COMPANY_NAME = "mCompanyName";
    private static final String COMPANY_DESC = "mCompanyDesc";
    private String companyName;
    private String companyDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    static {
        fixHelper.fixfunc(new int[]{958, 959, 960});
    }

    public static CompanyDetailFragment newInstance(String companyName, String companyDesc) {
        CompanyDetailFragment fragment = new CompanyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COMPANY_NAME, companyName);
        bundle.putString(COMPANY_DESC, companyDesc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the views then show no text.
        if (getArguments() != null) {
            companyName = getArguments().getString(COMPANY_NAME);
            companyDesc = getArguments().getString(COMPANY_DESC);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_detail, container, false);
        // Binding must come before the setText calls, since tvTitle and tvContent are null until
        // then.
        ButterKnife.bind(this, view);
        tvTitle.setText(companyName);
        tvContent.setText(companyDesc);
        return view;
    }
}
