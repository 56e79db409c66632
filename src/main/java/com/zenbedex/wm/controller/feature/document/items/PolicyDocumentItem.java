package com.zenbedex.wm.controller.feature.document.items;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.DocumentResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Policy row. Instances come only from buildItems, because the constructor is private.
 */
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
	 * Returns null, not an empty list, unless response.getCode() passes StringUtil.isZeroString
	 * and both data and its documents list are non-null. An empty documents list gives an empty
	 * list. A null response throws NullPointerException.
	 */
	public static List<ErrorResponse> buildItems(DocumentResponse response) {
		ArrayList<ErrorResponse> results = null;
		if (StringUtil.isZeroString(response.getCode()) && response.getData() != null && response.getData().getDocuments() != null) {
            results = new ArrayList<>();
			for (DocumentResponse.DocumentData.DocumentEntry item : response.getData().getDocuments()) {
                // The title comes from the effective date, the link from the language field, and
                // the page count from the URL type.
                String title = item.getEffectiveDate();
                String link = item.getLanguage();
    			int pageCount = item.getUrlType();
				// Every entry gets view type 101 and adds one row, kept in source order.
				PolicyDocumentItem policyDocument = new PolicyDocumentItem(101);
    			results.add(policyDocument
                        .a(pageCount)
                        .c(link)
                        .a(title));
			}
		}
		return results;
	}
	
	public native PolicyDocumentItem a(int pageCount);

	public native PolicyDocumentItem c(String link);

    public native PolicyDocumentItem d(String title2);

    public native String g();

    public native int h();

	public native String i();
}
