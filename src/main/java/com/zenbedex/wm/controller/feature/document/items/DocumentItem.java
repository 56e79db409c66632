package com.zenbedex.wm.controller.feature.document.items;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.helper.DocumentDownloadPresenter;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Base row for document lists. The builders in the subclasses chain its a(...)/b(...) calls to
 * fill each row.
 */
public class DocumentItem extends ErrorResponse {
	private double amount;
	private boolean redeemable;
	private boolean visible;
	private String title;
	private String subtitle;
    private DocumentDownloadPresenter fund;

	static {
		// Runs once when the class is initialized, so before any constructor here completes.
		fixHelper.fixfunc(new int[]{11885, 11886, 11887, 11888, 11889, 11890, 11891, 11892, 11893, 11894, 11895, 11896,
				11897});
	}
	
	/**
	 * viewType goes straight to setViewType. The subclasses pass fixed codes: 100 for notices, 101
	 * for policies.
	 */
	public DocumentItem(int viewType) {
		setViewType(viewType);
	}
	
	public native double a();

	public native DocumentItem a(double amount);

	public native DocumentItem a(DocumentDownloadPresenter fund);

	public native DocumentItem a(String title);

	public native DocumentItem a(boolean redeemable);

	public native DocumentItem b(String subtitle);

	public native DocumentItem b(boolean visible);

	public native boolean b();

    public native DocumentDownloadPresenter c();

    public native String d();

    public native String e();

	public native boolean f();
}
