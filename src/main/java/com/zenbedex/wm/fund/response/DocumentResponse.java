/*
 * Holds a Gson-read list of documents for a fund, each with a name, URL, URL type code, effective
 * date and language. Callers read getData().getDocuments() and then each item's getters.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class DocumentResponse extends BaseResponse {

    private DocumentData data;

    public DocumentResponse() {

    }

    public DocumentData getData() {
        return data;
    }

    public class DocumentData implements JsonSerializable {
        private List<DocumentItem> documents;

        public List<DocumentItem> getDocuments() {
            return documents;
        }

        public class DocumentItem implements JsonSerializable {
            private String name;

            @SerializedName("urltype")
            private int urlType;

            @SerializedName("effectivedate")
            private String effectiveDate;

            private String url;

            private String language;

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public String getLanguage() {
                return language;
            }

            public int getUrlType() {
                return urlType;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

        }
    }

}//endof DocumentResponse
