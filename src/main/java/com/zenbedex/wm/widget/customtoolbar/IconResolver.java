/*
 * Maps fixed string keys to toolbar icon drawable resource ids; the static block fills the map
 * once.
 */
package com.zenbedex.wm.widget.customtoolbar;

import com.zenbedex.wm.R;

import java.util.HashMap;
import java.util.Map;

public class IconResolver {
  static private final Map<String, Integer> iconMap;

  static {
    iconMap = new HashMap<>();
    iconMap.put("icon_navi_back", R.drawable.ic_navi_back_selector);
    iconMap.put("icon_navi_forward", R.drawable.ic_navi_forward_normal);
    iconMap.put("icon_navi_close", R.drawable.ic_navi_close_selector);
    iconMap.put("icon_navi_star_checked", R.drawable.ic_navi_star_checked);
    iconMap.put("icon_navi_star_unchecked", R.drawable.ic_navi_star_unchecked);
    iconMap.put("icon_navi_share", R.drawable.ic_navi_share_selector);
    iconMap.put("icon_navi_more", R.drawable.ic_navi_more_selector);
  }

  public static int resolveIcon(String key) {
    // An unknown key gives 0, which ToolbarIconItem treats as no image; checking for null first
    // avoids unboxing a missing entry.
    return iconMap.get(key) == null ? 0 : iconMap.get(key);
  }
}
