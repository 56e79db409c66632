/*
 * Edits the user's correspondence address: a consignee, a province, city and district picked from
 * a region list, and a street address. On open, the address saved in the account's application is
 * loaded and filled in, and its region is matched against the region list once that list is
 * loaded. Text changes and region picks re-check isAddressComplete() to enable the toolbar's save
 * hint. save() writes the address as a JSON map under correspondence_address and closes the screen
 * on success. The access$ methods are static entry points to the private handlers.
 */
package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.a.b.b_2;
import butterknife.BindView;

import com.ali.fixHelper;
import java.util.Map;
import java.util.LinkedHashMap;
import com.zenbedex.wm.wrapper.util.JsonUtils;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusApi;
import com.zenbedex.wm.openaccount.model.RequestParamsBuilder;
import com.zenbedex.wm.feedback.api.entity.RegionCache;
import com.zenbedex.wm.controller.personal.profile.CityListLoader;
import com.zenbedex.wm.controller.personal.citypicker.CityPickerController;
import com.zenbedex.base.util.StringUtil;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import android.text.TextUtils;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.openaccount.model.SubmitResult;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.feedback.api.entity.RegionSelection;

/**
 *  通信地址设置页
 */
public class CommunicationSettingActivity extends SoftInputActivity {

    @BindView(R.id.et_consignee)
    EditText etContact;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Province and city codes are kept as strings, set by onRegionPicked and showAddress, and
     * written out by save().
     */
    private String provinceCode;
    private String cityCode;
    /**
     * The chosen region. It is null until a region is picked or a saved address is shown. A saved
     * address first gives it names only, and it is replaced once the region list resolves the
     * codes.
     */
    private RegionSelection regionModel;
    private FeedbackItem addressModel;

    /**
     * The keys of the saved address.
     */
    static final String KEY_CONSIGNEE = "consignee";
    static final String KEY_PROVINCE = "province";
    static final String KEY_CITY = "city";
    static final String KEY_DISTRICT = "district";
    static final String KEY_PROVINCE_CODE = "provinceCode";
    static final String KEY_CITY_CODE = "cityCode";
    static final String KEY_DISTRICT_CODE = "districtCode";
    static final String KEY_DETAIL = "detail";

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{3761, 3762, 3763, 3764, 3765, 3766, 3767, 3768, 3769, 3770, 3771, 3772, 3773, 3774,
                3775, 3776, 3777, 3778, 3779, 3780, 3781, 3782});
    }

    public CommunicationSettingActivity() {
    }

    /**
     * The address may be saved: a consignee, a region and the street address.
     */
    private boolean isAddressComplete() {
        // All four parts are required: for example, a full region with an empty street address
        // still gives false.
        return etContact.length() > 0 && regionModel != null && regionModel.isComplete() && etDetailAddress.length() > 0;
    }

    /**
     * A region field was tapped: the picker opens.
     */
    private void onRegionClick(View view) {
        openRegionPicker(null);
    }

    /**
     * The address is being sent.
     */
    private void onSaveStarted(b_2 disposable) throws Exception {
        // Loading shown here is hidden again in onSaveResult or in onSaveFailed.
        showLoading();
    }

    /**
     * Saved (the screen closes), or refused (the reason shows).
     */
    private void onSaveResult(SubmitResult submitResult) throws Exception {
        hideLoading();
        if (StringUtil.isZeroString(submitResult.getCode())) {
            showMessage(getString(R.string.personal_address_saved));
            // RESULT_OK is set before finish() so the calling screen can tell that the address was
            // saved.
            setResult(RESULT_OK);
            finish();
        } else {
            showMessage(TextUtils.isEmpty(submitResult.getMsg()) ? getString(R.string.error_server_exception) : submitResult.getMsg());
        }
    }

    /**
     * The user's session: its contact is offered as the consignee's when none is typed.
     */
    private void offerSessionContact(FeedbackItem item) {
        addressModel = item;
        // Only the hint is set, not the text. etContact.length() stays 0, so the address is still
        // incomplete until a consignee is typed.
        if (etContact.length() == 0 && item != null && item.getContact() != null) {
            etContact.setHint(item.getContact());
        }
    }

    static void access$2600(CommunicationSettingActivity activity, View view) {
        activity.onSaveClick(view);
    }

    static void access$2700(CommunicationSettingActivity activity, b_2 disposable) {
        try {
            activity.onSaveStarted(disposable);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$2800(CommunicationSettingActivity activity, SubmitResult submitResult) {
        try {
            activity.onSaveResult(submitResult);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This forwards directly because offerSessionContact(FeedbackItem) declares no checked exception
     * and needs no rethrow$.
     */
    static void access$2900(CommunicationSettingActivity activity, FeedbackItem item) {
        activity.offerSessionContact(item);
    }

    static void access$3000(CommunicationSettingActivity activity, CharSequence s) {
        activity.onDetailAddressChanged(s);
    }

    static void access$3100(CommunicationSettingActivity activity, Throwable t) {
        try {
            activity.onSaveFailed(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3200(CommunicationSettingActivity activity, Void content) {
        activity.openRegionPicker(content);
    }

    /**
     * The consignee changed.
     */
    private void onConsigneeChanged(final CharSequence s) {
        // The label is marked selected while the consignee field has text.
        tvConsignee.setSelected(s.length() > 0);
        updateSaveButton();
    }

    /**
     * The toolbar's back: nothing is saved.
     */
    private void onBackClick(final Void content) {
        finish();
    }

    /**
     * The save button (the toolbar's hint).
     */
    private void onSaveClick(View view) {
        save(null);
    }

    static void access$3300(CommunicationSettingActivity activity, View view) {
        activity.onRegionClick(view);
    }

    static void access$3400(CommunicationSettingActivity activity, CharSequence s) {
        activity.onConsigneeChanged(s);
    }

    static void access$3500(CommunicationSettingActivity activity, Void content) {
        activity.save(content);
    }

    /**
     * The street address changed.
     */
    private void onDetailAddressChanged(final CharSequence s) {
        updateSaveButton();
    }

    private void onSaveFailed(final Throwable t) throws Exception {
        hideLoading();
        ErrorHandler.showError(t);
    }

    /**
     * Save: the address goes to the account's application as its correspondence address.
     */
    private void save(final Void content) {
        if (!isAddressComplete()) {
            showMessage(getString(R.string.personal_address_incomplete));
            return;
        }
        // A LinkedHashMap keeps the keys in the order they are put.
        Map<String, String> address = new LinkedHashMap<>();
        address.put(KEY_CONSIGNEE, etContact.getText().toString().trim());
        address.put(KEY_PROVINCE, regionModel.getProvinceName());
        address.put(KEY_CITY, regionModel.getCityName());
        address.put(KEY_DISTRICT, regionModel.getDistrictName());
        address.put(KEY_PROVINCE_CODE, provinceCode);
        address.put(KEY_CITY_CODE, cityCode);
        // The district code comes from the selection's district object, while province and city
        // use the code strings stored earlier.
        address.put(KEY_DISTRICT_CODE, String.valueOf(regionModel.getDistrict().getId()));
        address.put(KEY_DETAIL, etDetailAddress.getText().toString().trim());
        RequestParamsBuilder builder = new RequestParamsBuilder();
        // The whole address goes as one JSON string under the correspondence_address parameter.
        builder.getParams().put("correspondence_address", JsonUtils.toJson(address));
        subscribeAll(OpenAccountStatusApi.updateApplication(builder)
                .doOnSubscribe(CommunicationSettingActionConsumer.create(this))
                .subscribe(CommunicationSettingConsumerA.create(this), CommunicationSettingConsumerB.create(this)));
    }

    static void access$3600(CommunicationSettingActivity activity, Void content) {
        activity.onBackClick(content);
    }

    /**
     * Opens the region picker, once the regions are loaded.
     */
    private void openRegionPicker(Void content) {
        // The picker opens only after the regions are available. A loading error is shown to the
        // user.
        subscribeAll(regions().a(cache -> showRegionPicker(), ErrorHandler::showError));
    }

    /**
     * The fields: their text followed, the region fields opening the picker.
     */
    private void initFields() {
        RxTextView.textChanges(etContact).subscribe(CommunicationSettingConsumerOne.create(this));
        RxTextView.textChanges(etDetailAddress).subscribe(CommunicationSettingConsumerTwo.create(this));
        tvProvince.setOnClickListener(CommunicationSettingClickListener.create(this));
        tvCity.setOnClickListener(CommunicationSettingClickListener.create(this));
        RxView.clicks(tvDistrict).subscribe(CommunicationSettingConsumerThree.create(this));
    }

    /**
     * The toolbar: its hint saves, its back leaves.
     */
    private void initToolbar() {
        if (hintText != null) {
            hintText.setText(R.string.personal_lang_save);
            hintText.setVisibility(View.VISIBLE);
            hintText.setOnClickListener(CommunicationSettingClickListenerB.create(this));
        }
        if (backImage != null) {
            RxView.clicks(backImage).subscribe(CommunicationSettingLogger.create(this));
        }
    }

    /**
     * Loads the saved address from the account's application.
     */
    private void loadSavedAddress() {
        // A missing data object or an empty saved address leaves the form as it is. Load errors
        // are only logged.
        subscribeAll(OpenAccountStatusApi.fetchApplication().a(response -> {
            String saved = response.getData() == null ? null : response.getData().getCommunicationAddress();
            if (!TextUtils.isEmpty(saved)) {
                showAddress(JsonUtils.fromJson(saved, Map.class));
            }
        }, ErrorHandler::logError));
    }

    /**
     * The region fields show the chosen province, city and district.
     */
    private void showRegion() {
        // A null region clears all three fields.
        tvProvince.setText(regionModel == null ? null : regionModel.getProvinceName());
        tvCity.setText(regionModel == null ? null : regionModel.getCityName());
        tvDistrict.setText(regionModel == null ? null : regionModel.getDistrictName());
    }

    /**
     * Save is on once the address is complete.
     */
    private void updateSaveButton() {
        if (hintText != null) {
            hintText.setEnabled(isAddressComplete());
        }
    }

    /**
     * The picker, on the region chosen so far.
     */
    private void showRegionPicker() {
        // The picker starts from the current selection, which may be null.
        new CityPickerController(this, RegionCache.getInstance(), regionModel)
                .setOnCityPickedListener(CommunicationSettingBaseConsumer.create(this))
                .show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_communication_setting;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.personal_address_title);
        }
        initFields();
        initToolbar();
        // The load finishes later; updateSaveButton runs now on the empty form and again after the
        // saved address resolves.
        loadSavedAddress();
        updateSaveButton();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A region was picked.
     */
    private void onRegionPicked(RegionSelection selection) {
        regionModel = selection;
        // The ids are stored as decimal strings; for example, province id 11 is stored as "11".
        provinceCode = String.valueOf(selection.getProvince().getId());
        cityCode = String.valueOf(selection.getCity().getId());
        showRegion();
        updateSaveButton();
    }

    /**
     * Shows a saved address; its region is looked up once the regions are loaded.
     */
    private void showAddress(Map address) {
        etContact.setText((String) address.get(KEY_CONSIGNEE));
        etDetailAddress.setText((String) address.get(KEY_DETAIL));
        provinceCode = (String) address.get(KEY_PROVINCE_CODE);
        cityCode = (String) address.get(KEY_CITY_CODE);
        // The selection starts with names only, so the fields can show text before the region list
        // is loaded.
        regionModel = new RegionSelection(null, null, null);
        regionModel.setProvinceName((String) address.get(KEY_PROVINCE));
        regionModel.setCityName((String) address.get(KEY_CITY));
        regionModel.setDistrictName((String) address.get(KEY_DISTRICT));
        showRegion();
        String districtCode = (String) address.get(KEY_DISTRICT_CODE);
        subscribeAll(regions().a(cache -> {
            // The selection is rebuilt only when all three codes were saved; otherwise the
            // names-only selection stays. Integer.parseInt needs each code to be a decimal number.
            if (provinceCode != null && cityCode != null && districtCode != null) {
                RegionSelection saved = cache.buildSelection(Integer.parseInt(provinceCode), Integer.parseInt(cityCode), Integer.parseInt(districtCode));
                // The saved names are copied onto the rebuilt selection, so the fields keep the
                // text shown above.
                saved.setProvinceName(regionModel.getProvinceName());
                saved.setCityName(regionModel.getCityName());
                saved.setDistrictName(regionModel.getDistrictName());
                regionModel = saved;
            }
            updateSaveButton();
        }, ErrorHandler::logError));
    }

    /**
     * The regions (cityList.json), loaded once.
     */
    private b.a.s<RegionCache> regions() {
        // The shared RegionCache is used directly once its root is set; otherwise the city list is
        // loaded asynchronously.
        return RegionCache.getInstance().getRoot() != null ? b.a.s.a(RegionCache.getInstance())
                : CityListLoader.loadCityRegistryAsync(this);
    }

    static void access$3700(CommunicationSettingActivity activity, RegionSelection selection) {
        activity.onRegionPicked(selection);
    }
}
