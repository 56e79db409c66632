/*
 * Shows one currency exchange record from a Row typed TYPE_FX_RECORD. Each bind builds a
 * LabelInfoHolder that reads the FxTransferRecord in a fixed order: amounts and rate, then labels,
 * then the status note, and finally the composed summary. bindItem then copies its name, summary,
 * date label and note into the record layout.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.FxHistoryResponse;
import com.zenbedex.wm.R;

public class LabelSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11967, 11968, 11969, 11970, 11971, 11972});
    }

    public LabelSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_record;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A currency exchange: from and to, the amounts and the rate, when and how it stands.
        LabelInfoHolder info = new LabelInfoHolder(
                ((SectionSelector.Row<FxHistoryResponse.FxHistoryPage.FxTransferRecord>) item).getValue());
        holder.setText(R.id.tv_title, info.name);
        holder.setText(R.id.tvValue, info.summary);
        holder.setText(R.id.tv_desc_1, info.label);
        holder.setText(R.id.tv_hint, info.note);
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        // Only the Row class is checked, not its value type, so the type code is what keeps other
        // Row payloads away from the cast in bindItem.
        return item instanceof SectionSelector.Row && item.getType() == SectionSelector.TYPE_FX_RECORD;
    }

    /**
     * A new instance is built for every bind, so none of its fields carry over from one row to the
     * next.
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
        private int count;

        // Hotfix bindings for the native methods of this class.
        static {
            fixHelper.fixfunc(new int[]{14089, 14090, 14091, 14092, 14093, 14094});
        }

        public LabelInfoHolder(FxHistoryResponse.FxHistoryPage.FxTransferRecord record) {
            this.owner = LabelSection.this;
            this.info = record;
            // All fields are filled in the constructor; reading them before parseInfo returns
            // would give nulls.
            parseInfo();
        }

        private void parseInfo() {
            parseValues();
            parseLabels();
            // Must run after parseValues, because the note reads code, the rate stored there.
            parseNotes();
            // formatValue reads value, unit and count, so it comes last.
            summary = formatValue();
        }

        private void parseValues() {
            value = info.getBaseAmount();
            code = info.getFxRate();
            unit = info.getToCurrency();
            // count acts as a flag: 1 when an actual received amount exists, otherwise 0.
            count = info.getActualAmount() != null ? 1 : 0;
        }

        private void parseLabels() {
            name = info.getFromCurrency() + " → " + info.getToCurrency();
            // The completion date is preferred; an unfinished exchange falls back to its creation
            // date.
            label = info.getDoneDate() != null ? info.getDoneDate() : info.getCreateDate();
        }

        private void parseNotes() {
            // Matched case-insensitively against "Completed"; any other status, null included,
            // counts as pending.
            boolean done = "Completed".equalsIgnoreCase(info.getStatus());
            // The rate is appended, after two spaces, only when one is present. For example, a
            // pending record with rate 7.1 shows the pending string, two spaces, then
            // fx_record_rate formatted with 7.1.
            note = owner.context.getString(done ? R.string.record_status_done : R.string.record_status_pending)
                    + (code != null ? "  " + owner.context.getString(R.string.fx_record_rate, code) : "");
        }

        private String formatValue() {
            // Example: 100 USD exchanged into CNY with 710 received gives "-100 USD / +710 CNY".
            // With no actual amount yet, the received side reads "--".
            return "-" + value + " " + info.getFromCurrency() + " / +" + (count > 0 ? info.getActualAmount() : "--") + " " + unit;
        }

    }

}
