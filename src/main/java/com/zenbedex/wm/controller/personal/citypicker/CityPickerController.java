package com.zenbedex.wm.controller.personal.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.feedback.api.entity.Region;

import java.util.ArrayList;
import java.util.List;
import com.zenbedex.wm.feedback.api.entity.RegionCache;
import com.zenbedex.wm.feedback.api.entity.RegionSelection;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

/**
 * 选择地区控制器
 */
public class CityPickerController {

	private BottomListDialog dialog;
	
	private WheelPicker provinceWheel;
	private WheelPicker cityWheel;
	private WheelPicker districtWheel;

	/**
	 * The caller's current choice, stored as passed in.
	 */
	private RegionSelection selectedCity;

	/**
	 * Region source used to fill the three wheels.
	 */
	private RegionCache cityRegistry;

	static {
		fixHelper.fixfunc(new int[]{1790, 1791, 1792, 1793, 1794, 1795, 1796, 1797, 1798, 1799});
	}

	/**
	 * Inflates the layout with a null parent; BottomListDialog receives the view. Listeners are
	 * attached here, and no wheel data is set in the constructor.
	 */
	public CityPickerController(Context context, RegionCache cityRegistry, RegionSelection selectedCity) {
		this.cityRegistry = cityRegistry;
		this.selectedCity = selectedCity;
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_city_select, null);
		this.dialog = new BottomListDialog(context, view);

		provinceWheel = view.findViewById(R.id.dialog_wheel_province);
		cityWheel = view.findViewById(R.id.dialog_wheel_city);
		districtWheel = view.findViewById(R.id.dialog_wheel_district);

		// Each wheel gets its own listener bound to this controller, so selections route back
		// here.
		this.provinceWheel.setPickerSelectionListener(ProvinceWheelListener.create(this));
		this.cityWheel.setPickerSelectionListener(CityWheelListener.create(this));
		this.districtWheel.setPickerSelectionListener(DistrictWheelListener.create(this));
	}

	/**
	 * The handlers below are reached through the wheel listeners.
	 */
	/**
	 * A province was chosen: its first city and that city's first district go with it.
	 */
	private void onProvinceChanged(WheelPicker picker, Object pickerData, int position) {
		selectedCity.setProvince((Region) pickerData);
		fillWheel(cityWheel, selectedCity.getProvince(), selectedCity.getCity());
		fillWheel(districtWheel, selectedCity.getCity(), selectedCity.getDistrict());
	}
	
	/**
	 * A city was chosen: its first district goes with it.
	 */
	private void onCityChanged(WheelPicker picker, Object pickerData, int position) {
		Region city = (Region) pickerData;
		selectedCity.setCity(city);
		selectedCity.setCityName(city.getName());
		Region district = firstChild(city);
		selectedCity.setDistrict(district);
		selectedCity.setDistrictName(district == null ? null : district.getName());
		fillWheel(districtWheel, city, district);
	}
	
	private void onDistrictChanged(WheelPicker picker, Object pickerData, int position) {
		Region district = (Region) pickerData;
		selectedCity.setDistrict(district);
		selectedCity.setDistrictName(district.getName());
	}
	
	/**
	 * Confirm: the chosen province, city and district go to the callback.
	 */
	private void notifyCityPicked(Consumer callback) {
		if (callback != null) {
			callback.accept(selectedCity);
		}
	}
	
	/**
	 * Starts from the given choice, or from the first province when there is none.
	 */
	private void applySelection(RegionSelection city) {
		Region root = cityRegistry.getRoot();
		if (city == null || city.getProvince() == null) {
			city = new RegionSelection(null, null, null).setProvince(firstChild(root));
		}
		selectedCity = city;
	}

	/**
	 * The three wheels show the regions under the choice, each on the chosen one.
	 */
	private void refreshWheels() {
		applySelection(selectedCity);
		fillWheel(provinceWheel, cityRegistry.getRoot(), selectedCity.getProvince());
		fillWheel(cityWheel, selectedCity.getProvince(), selectedCity.getCity());
		fillWheel(districtWheel, selectedCity.getCity(), selectedCity.getDistrict());
	}
	
	/**
	 * Returns this, so both setters can be chained before show().
	 */
	/**
	 * The confirm button hands the choice to the callback and closes the dialog.
	 */
	public CityPickerController setOnCityPickedListener(Consumer<RegionSelection> callback) {
		dialog.setOnClick(R.id.tv_confirm, CityPickerDismissAction.create(this, callback));
		return this;
	}
	
	/**
	 * Runs when the dialog closes, by a button or otherwise.
	 */
	public CityPickerController setOnDismissListener(Action callback) {
		dialog.setOnDismiss(callback);
		return this;
	}
	
	public void show() {
		refreshWheels();
		dialog.setOnClick(R.id.tv_cancel, null);
		dialog.show();
	}

	/**
	 * The wheel shows the regions under the parent, on the chosen one (else the first).
	 */
	private static void fillWheel(WheelPicker wheel, Region parent, Region chosen) {
		List<Region> regions = parent == null || parent.getChildren() == null ? new ArrayList<Region>() : parent.getChildren();
		wheel.setData(regions);
		int position = chosen == null ? 0 : regions.indexOf(chosen);
		wheel.setSelectedItemPosition(Math.max(0, position));
	}

	private static Region firstChild(Region parent) {
		return parent == null || parent.getChildren() == null || parent.getChildren().isEmpty() ? null : parent.getChildByIndex(0);
	}

	// Entry points for the listeners of this package.
	static void access$2600(CityPickerController controller, WheelPicker picker, Object pickerData, int position) {
		controller.onProvinceChanged(picker, pickerData, position);
	}

	static void access$2700(CityPickerController controller, WheelPicker picker, Object pickerData, int position) {
		controller.onCityChanged(picker, pickerData, position);
	}

	static void access$2800(CityPickerController controller, WheelPicker picker, Object pickerData, int position) {
		controller.onDistrictChanged(picker, pickerData, position);
	}

	static void access$2900(CityPickerController controller, Consumer callback) {
		controller.notifyCityPicked(callback);
	}
}
