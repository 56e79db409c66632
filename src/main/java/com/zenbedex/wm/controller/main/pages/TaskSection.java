/*
 * Shows one deposit or withdrawal from a Row typed TYPE_CASH_RECORD. bindItem builds a
 * TaskInfoHolder from the cash_record_title string and the TransferRecord. Its constructor runs
 * the parse steps in order (title, schedule, status) and then formats the signed amount. bindItem
 * then copies the subject, detail, time and status into the record layout.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;
import com.zenbedex.wm.R;

public class TaskSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12029, 12030, 12031, 12032, 12033, 12034});
    }

    public TaskSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_record;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A deposit or a withdrawal: what, how much, when and how it stands.
        TransferHistoryResponse.TransferHistoryPage.TransferRecord record =
                ((SectionSelector.Row<TransferHistoryResponse.TransferHistoryPage.TransferRecord>) item).getValue();
        // A new holder is built per bind, so no parsed state carries over between rows.
        TaskInfoHolder info = new TaskInfoHolder(context.getString(R.string.cash_record_title), record);
        holder.setText(R.id.tv_title, info.subject);
        holder.setText(R.id.tvValue, info.detail);
        holder.setText(R.id.tv_desc_1, info.formatTime());
        holder.setText(R.id.tv_hint, info.status);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof SectionSelector.Row && item.getType() == SectionSelector.TYPE_CASH_RECORD;
    }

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
        private int priority;
        private String remark;

        // Hotfix bindings for the native methods of this class.
        static {
            fixHelper.fixfunc(new int[]{236, 237, 238, 239, 240, 241, 242});
        }

        public TaskInfoHolder(String title, TransferHistoryResponse.TransferHistoryPage.TransferRecord info) {
            this.owner = TaskSection.this;
            this.title = title;
            this.taskInfo = info;
            parseTaskInfo();
        }

        private void parseTaskInfo() {
            // parseTitle must come before formatDetail, which reads the currency that parseTitle
            // stores in location.
            parseTitle();
            parseSchedule();
            parseStatus();
            detail = formatDetail();
        }

        private void parseTitle() {
            // Anything whose type is not exactly "withdraw" counts as a deposit, including null
            // and other letter cases.
            boolean deposit = !"withdraw".equals(taskInfo.getType());
            subject = owner.context.getString(deposit ? R.string.cash_record_deposit : R.string.cash_record_withdraw);
            assignee = taskInfo.getClientid();
            // The actual currency is preferred, with the requested currency as the fallback.
            location = taskInfo.getActualCurrency() != null ? taskInfo.getActualCurrency() : taskInfo.getCurrency();
        }

        private void parseSchedule() {
            startTime = taskInfo.getCreateDate();
            endTime = taskInfo.getDoneDate();
        }

        private void parseStatus() {
            // Matched case-insensitively against "Completed"; any other status, null included,
            // reads as pending.
            boolean done = "Completed".equalsIgnoreCase(taskInfo.getStatus());
            priority = done ? 0 : 1;
            status = owner.context.getString(done ? R.string.record_status_done : R.string.record_status_pending);
            remark = title;
        }

        private String formatTime() {
            // The done date comes first, then the created date, then empty text. A pending
            // transfer with no done date shows its created date.
            return endTime != null ? endTime : startTime != null ? startTime : "";
        }

        private String formatDetail() {
            // Prefers the actual amount over the requested one. The sign uses the same exact
            // "withdraw" test, so a withdrawal of 300 HKD gives "-300 HKD" and a deposit of 500
            // USD gives "+500 USD".
            String amount = taskInfo.getActualAmount() != null ? taskInfo.getActualAmount() : taskInfo.getAmount();
            String sign = "withdraw".equals(taskInfo.getType()) ? "-" : "+";
            return sign + amount + " " + (location != null ? location : "");
        }

    }

}
