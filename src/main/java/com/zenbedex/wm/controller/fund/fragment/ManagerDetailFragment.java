/*
 * Shows a team description: newInstance stores it in the arguments, onCreate reads it back, and
 * onCreateView writes it into the bound content view.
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

public class ManagerDetailFragment extends BaseFragment {

    /**
     * Key shared by newInstance and onCreate.
     */
    private static final String TEAM_DESC = "mTeamDesc";
    private String teamDesc;
    @BindView(R.id.tv_content)
    TextView tvContent;

    static {
        fixHelper.fixfunc(new int[]{2562, 2563, 2564});
    }

    public static ManagerDetailFragment newInstance(String teamDesc) {
        ManagerDetailFragment fragment = new ManagerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEAM_DESC, teamDesc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments teamDesc stays null and the content view shows no text.
        teamDesc = getArguments() != null ? getArguments().getString(TEAM_DESC) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager_detail, container, false);
        // The bind has to come before setText, since tvContent is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        tvContent.setText(teamDesc);
        return view;
    }
}
