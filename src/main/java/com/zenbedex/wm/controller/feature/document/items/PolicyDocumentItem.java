/*
 * Document rows of the policy type (view type 101) built from a DocumentResponse; beside
 * DocumentItem's title each holds a link, a second title and a page count. Only buildItems makes
 * them, since the constructor is private, and setLoading drives DocumentItem's running-download
 * flag.
 */
package com.zenbedex.wm.controller.feature.document.items;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.DocumentResponse;

import java.util.ArrayList;
import java.util.List;

public class PolicyDocumentItem extends DocumentItem {
	private String link;
    private String title2;
	private int pageCount;

	static {
		fixHelper.fixfunc(new int[]{11856, 11857, 11858, 11859, 11860, 11861, 11862});
	}
	
	private PolicyDocumentItem(int viewType) {
		super(viewType);
	}
	
	/**
	 * Returns null, not an empty list, when the code fails StringUtil.isZeroString or data or
	 * documents are missing.
	 */
	public static List<ErrorResponse> buildItems(DocumentResponse response) {
		ArrayList<ErrorResponse> results = null;
		if (StringUtil.isZeroString(response.getCode()) && response.getData() != null && response.getData().getDocuments() != null) {
            results = new ArrayList<>();
			for (DocumentResponse.DocumentData.DocumentItem item : response.getData().getDocuments()) {
                // The title comes from the name, the link from the URL, the second title from the
                // effective date, and the page count from the URL type.
                String title = item.getName();
                String link = item.getUrl();
    			int pageCount = item.getUrlType();
				PolicyDocumentItem policyDocument = new PolicyDocumentItem(101);
    			// The subclass setters run first because a(String) returns DocumentItem, which has
    			// no c or d. a(pageCount) binds to a(int) here; without that overload the int
    			// would widen into a(double) and set the progress instead.
    			results.add(policyDocument
                        .a(pageCount)
                        .c(link)
                        .d(item.getEffectiveDate())
                        .a(title));
			}
		}
		return results;
	}
	
	public PolicyDocumentItem a(int pageCount) {
		this.pageCount = pageCount;
		return this;
	}

	public PolicyDocumentItem c(String link) {
		this.link = link;
		return this;
	}

    public PolicyDocumentItem d(String title2) {
        this.title2 = title2;
        return this;
    }

    public String g() {
        return link;
    }

    public int h() {
        return pageCount;
    }

	public String i() {
		return title2;
	}

	/**
	 * Whether the document's real address or file is being fetched.
	 */
	public PolicyDocumentItem setLoading(boolean loading) {
		b(loading);
		return this;
	}
}
