/*
 * Document rows of the notice type (view type 100), built from a PageListResponse; each carries
 * one extra string, code, beside DocumentItem's title and subtitle.
 */
package com.zenbedex.wm.controller.feature.document.items;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.model.PageListResponse;

import java.util.ArrayList;
import java.util.List;

public class NoticeDocumentItem extends DocumentItem {
	
	private String code;

	static {
		fixHelper.fixfunc(new int[]{11827, 11828, 11829});
	}
	
	public NoticeDocumentItem(int viewType) {
		super(viewType);
	}
	
	/**
	 * Each page becomes a row whose code is the page's date, title its file name and subtitle its
	 * id; c comes first in the chain because only it returns NoticeDocumentItem.
	 */
	public static List<ErrorResponse> buildItems(PageListResponse response) {
		ArrayList<ErrorResponse> results = null;
		if (StringUtil.isZeroString(response.getCode()) && response.getData() != null && response.getData().getPages() != null) {
			results = new ArrayList<>();
			for (PageListResponse.PageData.PageItem item : response.getData().getPages()) {
				String title = item.getFileName();
				String code = item.getDate();
				String subtitle = item.getId();
				NoticeDocumentItem noticeDocument = new NoticeDocumentItem(100);
				results.add(noticeDocument.c(code)
						.a(title)
						.b(subtitle));
			}
		}
		// Null, not an empty list, when the code check fails or data or pages are missing.
		return results;
	}
	
	public NoticeDocumentItem c(String code) {
		this.code = code;
		return this;
	}
	
	public String g() {
		return code;
	}
}
