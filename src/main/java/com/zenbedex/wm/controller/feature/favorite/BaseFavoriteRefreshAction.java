/*
 * Reload action for the failed page, set in initContent. call runs loadFirstPage through
 * access$3000, so the list restarts from page 0 unless a load is running.
 */
package com.zenbedex.wm.controller.feature.favorite;

import com.ali.fixHelper;
import com.zenbedex.base.callback.NoArgCallback;


final class BaseFavoriteRefreshAction implements NoArgCallback { private BaseFavoriteActivity activity; static { fixHelper.fixfunc(new int[]{8034, 8035}); } private BaseFavoriteRefreshAction(BaseFavoriteActivity activity) { this.activity = activity; } @Override public void call() { BaseFavoriteActivity.access$3000(activity); } public static NoArgCallback create(BaseFavoriteActivity activity) { return (new BaseFavoriteRefreshAction(activity)); } }
