package com.zenbedex.wm.controller.personal.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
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
	 * The handlers below have native bodies and are reached through the wheel listeners.
	 */
	private native void onProvinceChanged(WheelPicker picker, Object pickerData, int position);
	
	private native void onCityChanged(WheelPicker picker, Object pickerData, int position);
	
	private native void onDistrictChanged(WheelPicker picker, Object pickerData, int position);
	
	private native void notifyCityPicked(Consumer callback);
	
	private native void applySelection(RegionSelection city);

	private native void refreshWheels();
	
	/**
	 * Returns this, so both setters can be chained before show().
	 */
	public native CityPickerController setOnCityPickedListener(Consumer<RegionSelection> callback);
	
	public native CityPickerController setOnDismissListener(Action callback);
	
	public native void show();
}
