/*
 * A row delegate for GroupedItems rows that lays their groups out as banners side by side, each
 * loaded from the image address in its name. Each banner's clicks go through FundTrendConsumer and
 * access$2600 to loadGroup, which opens the fund's detail screen when the group has a code, or
 * else the page in its value.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.GroupedItems;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.GroupedItems.GroupItem;

public class FundTrendAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{11073, 11074, 11075, 11076, 11077, 11078, 11079, 11080});
    }

    public FundTrendAdapter(Context context){
        this.context = context;
    }

    /**
     * A banner tapped: its fund, else its page.
     */
    private void loadGroup(GroupItem item) {
        // The code wins: a group with both a code and a value opens the fund, and one with neither
        // does nothing.
        if (!TextUtils.isEmpty(item.getCode())) {
            context.startActivity(FundDetailActivity.createIntent(context, item.getCode(), null));
        } else if (!TextUtils.isEmpty(item.getValue())) {
            Navigator.INSTANCE.naviToH5(context, item.getValue());
        }
    }

    private void onGroupLoaded(GroupItem item, Void nothing) {
        loadGroup(item);
    }

    /**
     * Entry point for FundTrendConsumer, which cannot call the private method.
     */
    static void access$2600(FundTrendAdapter adapter, GroupItem item, Void nothing) {
        adapter.onGroupLoaded(item, nothing);
    }

    public boolean matches(ErrorResponse resp, int position) {
        return resp instanceof GroupedItems;
    }

    @Override
    public boolean matches(Object data, int position) {
        return matches((ErrorResponse) data, position);
    }

    /**
     * The banners side by side, each image (its name is the image's address) taking its taps.
     */
    public void bind(ViewHolder holder, ErrorResponse resp, int position) {
        LinearLayout container = holder.getView(R.id.ll_banners);
        // A recycled row view still holds the previous row's banners, so they are removed first.
        container.removeAllViews();
        for (GroupItem item : ((GroupedItems) resp).getGroups()) {
            ImageView banner = new ImageView(context);
            banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 gives every banner an equal share of the row.
            container.addView(banner, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            if (!TextUtils.isEmpty(item.getName())) {
                // An empty name leaves the banner without an image, though it still takes taps.
                Picasso.with(context).load(item.getName()).into(banner);
            }
            // Each banner gets its own subscription holding its group.
            RxView.clicks(banner).subscribe(FundTrendConsumer.create(this, item));
        }
    }

    @Override
    public void bind(ViewHolder holder, Object data, int position) {
        bind(holder, (ErrorResponse) data, position);
    }

    @Override
    public int getItemCount() {
        // Returns the row's layout resource id, item_fund_banner, rather than a count.
        return R.layout.item_fund_banner;
    }
}
