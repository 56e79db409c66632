/*
 * Holds a Gson-read tree of regions. data.regions is a list of Region nodes, and each node's
 * subregions list holds more nodes of the same type. Recurse through getSubregions; a node without
 * that key gives null.
 */
package com.zenbedex.wm.fund.response;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class RegionResponse extends BaseResponse {

    private RegionData data;

    public RegionResponse() {

    }

    public RegionData getData() {
        return data;
    }

    public class RegionData implements JsonSerializable {

        private List<Region> regions;

        public List<Region> getRegions() {
            return regions;
        }

        /**
         * Second name for getRegions; both return the same list.
         */
        public List<Region> getRegionList() {
            return regions;
        }

    }

    public class Region implements JsonSerializable {

        private String id;

        private String name;

        private List<Region> subregions;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Region> getSubregions() {
            return subregions;
        }
    }

}//endof RegionResponse
