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
	
	/**
	 * The download progress: 0 to 1 while it runs, negative after a failure.
	 */
	public double a() {
		return amount;
	}

	public DocumentItem a(double amount) {
		this.amount = amount;
		return this;
	}

	/**
	 * The presenter that shows this row's download progress.
	 */
	public DocumentItem a(DocumentDownloadPresenter fund) {
		this.fund = fund;
		return this;
	}

	public DocumentItem a(String title) {
		this.title = title;
		return this;
	}

	/**
	 * Whether the document's file is downloaded.
	 */
	public DocumentItem a(boolean redeemable) {
		this.redeemable = redeemable;
		return this;
	}

	public DocumentItem b(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}

	/**
	 * Whether a download of the document is running.
	 */
	public DocumentItem b(boolean visible) {
		this.visible = visible;
		return this;
	}

	public boolean b() {
		return redeemable;
	}

    public DocumentDownloadPresenter c() {
        return fund;
    }

    public String d() {
        return title;
    }

    public String e() {
        return subtitle;
    }

	public boolean f() {
		return visible;
	}

	/**
	 * The row's view type (100 notices, 101 policies), kept as the ErrorResponse type.
	 */
	protected void setViewType(int viewType) {
		setType(viewType);
	}

	public double getProgress() {
		return a();
	}

	public DocumentItem setDownloaded(boolean downloaded) {
		return a(downloaded);
	}

	public DocumentItem setVisible(boolean visible) {
		return b(visible);
	}
}
