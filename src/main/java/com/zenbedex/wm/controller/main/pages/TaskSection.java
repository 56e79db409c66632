package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;

/**
 * Rows are bound natively; TaskInfoHolder groups display strings with one TransferRecord.
 */
public class TaskSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12029, 12030, 12031, 12032, 12033, 12034});
    }

    public TaskSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

    /**
     * This is a non-static inner class, so each holder keeps a hidden reference to its TaskSection
     * as well as the owner field.
     */
    private class TaskInfoHolder {
        TaskSection owner;
        private String title;
        private TransferHistoryResponse.TransferHistoryPage.TransferRecord taskInfo;
        private String assignee;
        private String location;
        private String startTime;
        private String endTime;
        private String subject;
        private String status;
        private String detail;
        /**
         * priority is a primitive int and reads 0 until assigned, whereas the String fields start
         * as null.
         */
        private int priority;
        private String remark;

        // Hotfix bindings for the native methods of this class.
        static {
            fixHelper.fixfunc(new int[]{236, 237, 238, 239, 240, 241, 242});
        }

        public TaskInfoHolder(String title, TransferHistoryResponse.TransferHistoryPage.TransferRecord info) {

        }

        private native void parseTaskInfo();

        private native void parseTitle();

        private native void parseSchedule();

        private native void parseStatus();

        private native String formatTime();

        private native String formatDetail();

    }

}
