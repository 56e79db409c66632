/*
 * Builds a bottom list dialog that offers two support phone numbers, mainland first and Hong Kong
 * second, and dials the one the user taps. show fills a SimpleAdapter from the AppConfig phone
 * settings and attaches a RegionItemClickListener. That listener calls back into dialPhone with
 * the tapped row, and dialPhone reads the number from the row map and then dismisses the dialog.
 */
package com.zenbedex.wm.controller.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.settings.AppConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系客服的对话框
 */
public class ContactServiceDialog {
    public static void show(final BaseActivity baseActivity) {
        final BottomListDialog bottomListDialog = new BottomListDialog(baseActivity, R.layout.unified_dialog_bottom_list_with_title_and_button, -1);
        bottomListDialog.setText(R.id.tv_title, R.string.dial_select_region);
        bottomListDialog.setText(R.id.tv_button, R.string.text_cancel);
        bottomListDialog.setOnClickListener(R.id.tv_button, null);

        ListView list = (ListView) bottomListDialog.findView(R.id.list_view);
        // The keys "region" and "phone" must match the from array below, and dialPhone reads
        // "phone" back, so renaming a key means changing all three places.
        Map<String, String> map1 = new HashMap<>();
        map1.put("region", baseActivity.getString(R.string.region_mainland));
        map1.put("phone", AppConfig.getInstance().getTelConfig().getMainlandPhone());

        Map<String, String> map2 = new HashMap<>();
        map2.put("region", baseActivity.getString(R.string.region_HK));
        map2.put("phone", AppConfig.getInstance().getTelConfig().getHongKongPhone());

        // Row order sets the click position: position 0 is mainland and position 1 is Hong Kong.
        List<Map<String, String>> data = Arrays.asList(map1, map2);
        String[] from = {"region", "phone"};
        int[] to = {R.id.tv_region, R.id.tv_phone};
        SimpleAdapter adapter = new SimpleAdapter(baseActivity, data, R.layout.dialog_contact_service_select_list_item, from, to);
        list.setAdapter(adapter);
        list.setOnItemClickListener(RegionItemClickListener.create(baseActivity, bottomListDialog));
        bottomListDialog.show();
    }

    static void dialPhone(BaseActivity baseActivity, BottomListDialog bottomListDialog, AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is the same map built in show, so this unchecked cast holds only while
        // the adapter data stays a List of String-to-String maps.
        Map<String, String> itemData = (Map<String, String>) parent.getItemAtPosition(position);
        // Both callbacks are null, so on a device without a dialer nothing tells the user the dial
        // failed.
        PhoneDialer.dial(baseActivity, itemData.get("phone"), null, null);
        // The dialog is dismissed after the dial attempt whether or not an activity was started.
        bottomListDialog.dismiss();
    }

}
