/*
 * Click listener for the empty view set up in initContent: onClick passes the view through
 * access$2600 to onEmptyClicked, which reloads the first page unless a load is running.
 */
package com.zenbedex.wm.controller.feature.favorite;

import android.view.View;

import com.ali.fixHelper;


final class BaseFavoriteClickListener implements View.OnClickListener { private BaseFavoriteActivity activity; static { fixHelper.fixfunc(new int[]{8056, 8057}); } private BaseFavoriteClickListener(BaseFavoriteActivity activity) { this.activity = activity; } @Override public void onClick(View view) { BaseFavoriteActivity.access$2600(activity, view); } public static View.OnClickListener create(BaseFavoriteActivity activity) { return (new BaseFavoriteClickListener(activity)); } }
