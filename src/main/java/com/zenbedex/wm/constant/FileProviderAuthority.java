/*
 * Holds the file provider authority, read from resources when the class loads, so
 * WMApplication.getInstance() must already be set by then.
 */
package com.zenbedex.wm.constant;

import com.zenbedex.wm.R;
import com.zenbedex.wm.core.WMApplication;

public class FileProviderAuthority {
    public static final String authority = WMApplication.getInstance().getString(R.string.file_provider);
}
