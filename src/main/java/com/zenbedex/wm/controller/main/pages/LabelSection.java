package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.FxHistoryResponse;

/**
 * Rows are bound natively; LabelInfoHolder keeps one FxTransferRecord with its display strings.
 */
public class LabelSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11967, 11968, 11969, 11970, 11971, 11972});
    }

    public LabelSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

    /**
     * This is a non-static inner class, so each holder keeps a hidden reference to its
     * LabelSection as well as the owner field.
     */
    private class LabelInfoHolder {
        LabelSection owner;
        private FxHistoryResponse.FxHistoryPage.FxTransferRecord info;
        private String name;
        private String code;
        private String value;
        private String unit;
        private String note;
        private String label;
        private String summary;
        /**
         * count is a primitive int and reads 0 until assigned, unlike the String fields, which
         * start as null.
         */
        private int count;

        // Hotfix bindings for the native methods of this class.
        static {
            fixHelper.fixfunc(new int[]{14089, 14090, 14091, 14092, 14093, 14094});
        }

        public LabelInfoHolder(FxHistoryResponse.FxHistoryPage.FxTransferRecord record) {

        }

        private native void parseInfo();

        private native void parseValues();

        private native void parseLabels();

        private native void parseNotes();

        private native String formatValue();

    }

}
