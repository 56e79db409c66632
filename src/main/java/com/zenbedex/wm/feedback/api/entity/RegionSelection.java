/*
 * Tracks a province, city and district choice from the region tree together with their display
 * names. Choosing a province cascades: it picks the first city of that province and the first
 * district of that city. Passing null clears everything. Callers that set city or district
 * directly keep the names up to date themselves through the name setters.
 */
package com.zenbedex.wm.feedback.api.entity;

public class RegionSelection {

    private Region province;
    private Region city;
    private Region district;

    private String provinceName;
    private String cityName;
    private String districtName;

    public RegionSelection(Region province, Region city, Region district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public RegionSelection setProvince(Region province) {
        // For a province whose children are cities A and B, with A holding districts X and Y, the
        // selection becomes A and X, and all three names are copied. A province with no children
        // throws at getChildByIndex.
        if (province != null) {
            this.provinceName = province.getName();
            this.city = province.getChildByIndex(0);

            this.cityName = this.city.getName();
            this.district = this.city.getChildByIndex(0);

            this.districtName = this.district.getName();
        } else {
            this.provinceName = null;
            this.city = null;
            this.cityName = null;
            this.district = null;
            this.districtName = null;
        }

        this.province = province;
        return this;
    }

    public Region getProvince() {
        return this.province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Only the Region changes; cityName and district keep their earlier values.
     */
    public RegionSelection setCity(Region city) {
        this.city = city;
        return this;
    }

    public Region getCity() {
        return this.city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Only the Region changes; districtName keeps its earlier value.
     */
    public RegionSelection setDistrict(Region district) {
        this.district = district;
        return this;
    }

    public Region getDistrict() {
        return this.district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    /**
     * Only the three Region references are checked, not the name strings.
     */
    public boolean isComplete() {
        return this.province != null && this.city != null && this.district != null;
    }

}
