/*
 * Turns three filter responses (fund companies, asset classes, regions) into FundList trees of
 * FundSummaryDetail entries. Each builder returns null unless StringUtil.isZeroString accepts the
 * response code and both the data and its list are non-null; an empty list yields a FundList with
 * no items. Each entry carries a display name, a fixed tag string for its level, and the source
 * id. The company list and each non-empty child list get a leading 'all' entry whose id is "-1",
 * while the top levels of the asset-class and region trees do not.
 */
package com.zenbedex.wm.controller.fund.helper;

import android.content.Context;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.AssetClassResponse;
import com.zenbedex.wm.fund.response.FundCompanyResponse;
import com.zenbedex.wm.fund.response.RegionResponse;
import com.zenbedex.wm.controller.fund.model.list.FundList;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.core.WMApplication;

import java.util.ArrayList;
import java.util.List;

public class FundFilterBuilder {
    /**
     * The 'all' label here comes from the passed Context, whereas the other two builders read
     * theirs from WMApplication's application context.
     */
    public static FundList buildFundCompanyFilter(Context ctx, FundCompanyResponse response) {
        if (!StringUtil.isZeroString(response.getCode())
                || response.getData() == null
                || response.getData().getFundCompanyList() == null) {
            return null;
        }

        FundList fundCompanies = new FundList();
        List<FundSummaryDetail> fundCompanyItems = new ArrayList<>();

        for (FundCompanyResponse.FundCompanyData.FundCompanyItem fundCompany : response.getData().getFundCompanyList()) {
            fundCompanyItems.add(new FundSummaryDetail(fundCompany.getName(),
                    "fundcompanyids",
                    fundCompany.getId()));
        }
        // Prepended only after the loop, so it lands at index 0 and an empty company list stays
        // empty instead of holding a lone 'all' entry. Example: companies A (id 7) and B (id 9)
        // give [all (-1), A (7), B (9)].
        if (!fundCompanyItems.isEmpty()) {
            fundCompanyItems.add(0, new FundSummaryDetail(ctx.getString(R.string.product_center_all_company),
                    "fundcompanyids",
                    "-1"));
        }
        fundCompanies.setItems(fundCompanyItems);

        return fundCompanies;
    }

    public static FundList buildAssetClassFilter(AssetClassResponse response) {
        if (!StringUtil.isZeroString(response.getCode())
                || response.getData() == null
                || response.getData().getAssetClassList() == null) {
            return null;
        }

        FundList assetClasses = new FundList();
        List<FundSummaryDetail> assetClassItems = new ArrayList<>();

        for (AssetClassResponse.AssetClassNode assetClass : response.getData().getAssetClassList()) {
            FundSummaryDetail assetClassItem = new FundSummaryDetail(assetClass.getName(),
                    "assetclassid",
                    assetClass.getId());
            // A null sub-class list leaves the entry without children; an empty one sets an empty
            // child list with no 'all' entry. Children are tagged "subassetclassid" while parents
            // use "assetclassid".
            if (assetClass.getSubAssetClasses() != null) {
                List<FundSummaryDetail> subassetClasses = new ArrayList<>();
                for (AssetClassResponse.AssetClassNode subassetClass : assetClass.getSubAssetClasses()) {
                    subassetClasses.add(new FundSummaryDetail(subassetClass.getName(),
                            "subassetclassid",
                            subassetClass.getId()));
                }
                if (!subassetClasses.isEmpty()) {
                    subassetClasses.add(0, new FundSummaryDetail(WMApplication.getAppContext().getString(R.string.text_all),
                            "subassetclassid",
                            "-1"));
                }
                assetClassItem.setChildren(subassetClasses);
            }

            assetClassItems.add(assetClassItem);
        }

        assetClasses.setItems(assetClassItems);

        return assetClasses;
    }

    public static FundList buildRegionFilter(RegionResponse response) {
        if (!StringUtil.isZeroString(response.getCode())
                || response.getData() == null
                || response.getData().getRegionList() == null) {
            return null;
        }

        FundList regions = new FundList();
        List<FundSummaryDetail> regionItems = new ArrayList<>();

        for (RegionResponse.Region region : response.getData().getRegionList()) {
            FundSummaryDetail regionItem = new FundSummaryDetail(region.getName(),
                    "region",
                    region.getId());
            // Same two-level shape as the asset-class tree: parents are tagged "region" and
            // children "subregion", and the 'all' child is prepended only when at least one
            // subregion exists.
            if (region.getSubregions() != null) {
                List<FundSummaryDetail> subRegions = new ArrayList<>();
                for (RegionResponse.Region subregion : region.getSubregions()) {
                    subRegions.add(new FundSummaryDetail(subregion.getName(),
                            "subregion",
                            subregion.getId()));
                }
                if (!subRegions.isEmpty()) {
                    subRegions.add(0, new FundSummaryDetail(WMApplication.getAppContext().getString(R.string.text_all),
                            "subregion",
                            "-1"));
                }
                regionItem.setChildren(subRegions);
            }
            regionItems.add(regionItem);
        }

        regions.setItems(regionItems);

        return regions;
    }
}
