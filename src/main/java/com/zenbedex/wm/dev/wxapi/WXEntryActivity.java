/*
 * Entry activity under the dev package that only defers onCreate to the inherited activity of the
 * same name.
 */
package com.zenbedex.wm.dev.wxapi;

import android.os.Bundle;

public class WXEntryActivity extends com.zenbedex.wm.wxapi.WXEntryActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
