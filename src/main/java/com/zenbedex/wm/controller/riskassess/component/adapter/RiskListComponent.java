/*
 * Renders an assistant message row, a ChildGroup whose children are Answer parts, into one
 * container. Each part becomes a text view, an image view or both, appended in order. The views
 * are inflated once and cached in a RiskListItemHolder stored as the container's tag, so a
 * recycled row reuses them. bindItem empties the container and then refills it with cached views
 * by running index, inflating more only when a message has more parts than any message bound there
 * before.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import com.zenbedex.wm.R;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.wm.assess.model.ChildGroup;
import com.zenbedex.wm.controller.riskassess.component.ImageResourceMap;
import java.util.ArrayList;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class RiskListComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{3970, 3971, 3972, 3973, 3974, 3975, 3976});
    }

    public RiskListComponent(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_message;
    }

    // A message of the assistant: its texts and images in order.
    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        ViewGroup container = holder.getView(R.id.ll_risk_message);
        // The holder rides on the container's tag, so it survives view recycling; the first bind
        // of a container creates it.
        RiskListItemHolder views = container.getTag() instanceof RiskListItemHolder ? (RiskListItemHolder) container.getTag() : createHolder(container, position);
        // Removed views stay in the holder's lists, so they can be added back below without
        // inflating them again.
        container.removeAllViews();
        // Separate counters, since a part may use a text, an image or one of each; for parts text,
        // image, text+image, text views 0 and 1 and image views 0 and 1 are used.
        int texts = 0;
        int images = 0;
        // isSupported has checked that the item is a ChildGroup.
        for (ErrorResponse child : ((ChildGroup) object).getChildren()) {
            Answer message = (Answer) child;
            String text = null;
            String image = null;
            // Types 3 and 4 give an image-only part, with the value used as the image key.
            if (message.getType() == 3 || message.getType() == 4) {
                image = String.valueOf(message.getValue());
            } else if (message.getRule() != null) {
                text = message.getRule().getLevel();
                image = message.getRule().getCalcRule();
            } else {
                // Otherwise the value alone is shown as text.
                text = String.valueOf(message.getValue());
            }
            if (text != null) {
                // texts++ hands out the next cached view and moves the counter on for the next
                // text part.
                TextView textView = views.findTextView(texts++);
                textView.setText(text);
                views.bindText(textView);
            }
            if (image != null) {
                ImageView imageView = views.findImageView(images++);
                imageView.setImageDrawable(ImageResourceMap.getImageDrawable(context, image));
                views.bindImage(imageView);
            }
        }
    }

    /**
     * Private; returns the component's own RiskListItemHolder, not a
     * BaseRecyclerAdapter ViewHolder.
     */
    private RiskListItemHolder createHolder(ViewGroup parent, int position) {
        RiskListItemHolder views = new RiskListItemHolder();
        views.owner = this;
        views.container = parent;
        views.textViews = new ArrayList<>();
        views.imageViews = new ArrayList<>();
        // Storing the holder as the tag is what lets the next bind of this container find it and
        // reuse it.
        parent.setTag(views);
        return views;
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    public boolean isSupported(ErrorResponse data, int position) {
        return data.getType() == RiskAssessAdapter.TYPE_MESSAGE && data instanceof ChildGroup;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }

    /**
     * An inner, non-static class, so it can read the component's context to inflate views.
     */
    private class RiskListItemHolder {
        RiskListComponent owner;
        List<TextView> textViews;
        List<ImageView> imageViews;
        ViewGroup container;

        // Registers this class's protected methods with fixHelper.
        static {
            fixHelper.fixfunc(new int[]{18500, 18501, 18502, 18503, 18504});
        }

        RiskListItemHolder() {
        }

        // The id-th text view of the row, made on first use.
        TextView findTextView(int id) {
            // A loop rather than one inflate, so any index works; with an empty cache, index 2
            // inflates three views. attachToRoot false leaves the adding to bindText.
            while (textViews.size() <= id) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_risk_message_text, container, false);
                textViews.add(textView);
            }
            return textViews.get(id);
        }

        /**
         * Views are either newly inflated or were detached by removeAllViews earlier in the same
         * bind, so they have no parent when added.
         */
        void bindText(TextView textView) {
            container.addView(textView);
        }

        void bindImage(ImageView image) {
            container.addView(image);
        }

        /**
         * Same growth rule as findTextView, applied to the image views.
         */
        ImageView findImageView(int id) {
            while (imageViews.size() <= id) {
                ImageView image = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_risk_message_image, container, false);
                imageViews.add(image);
            }
            return imageViews.get(id);
        }
    }
}
