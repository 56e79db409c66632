/*
 * Binds the address screen's six views (two text inputs and four labels) into the fields of
 * CommunicationSettingActivity, and clears them in unbind(). A binding can be unbound only once,
 * and every view is required.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class CommunicationSettingActivity_ViewBinding<T extends CommunicationSettingActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{15335, 1});
   }

   public CommunicationSettingActivity_ViewBinding(T target, View source) {
       this.target = target;

       // Each lookup fails when its id is missing or the view cannot be cast to the requested
       // type; the quoted field name appears in that failure.
       target.etContact = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etContact'", android.widget.EditText.class);
       target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", android.widget.EditText.class);
       target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", android.widget.TextView.class);
       target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", android.widget.TextView.class);
       target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", android.widget.TextView.class);
       target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", android.widget.TextView.class);
   }

   @Override
   public void unbind() {
       T target = this.target;
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       // Clearing target first makes a repeated unbind() throw IllegalStateException instead of
       // touching the fields again.
       this.target = null;

       target.etContact = null;
       target.etDetailAddress = null;
       target.tvDistrict = null;
       target.tvConsignee = null;
       target.tvProvince = null;
       target.tvCity = null;
   }
}
