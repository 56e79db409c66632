/*
 * Reply to the home recommendation request for a risk level. data bundles an article, a theme with
 * its own article and funds, a choice reason and a list of global funds.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class RecommendationResponse extends BaseResponse {

    private RecommendationData data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15664, 15665, 15666});
    }

    public RecommendationResponse() {
    }

    public RecommendationData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RecommendationResponse{" + "data=" + data + '}';
    }

    public static class RecommendationData implements JsonSerializable {
        Article article;
        ThemeDetail theme;
        @SerializedName(value = "choicereason")
        String choiceReason;
        /**
         * The field name is also the JSON key globalfund; the list appears in toString.
         */
        List<GlobalFund> globalfund;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{5505, 5506, 5507, 5508});
        }

        public Article getArticle() {
            return article;
        }

        public ThemeDetail getTheme() {
            return theme;
        }

        public String getChoiceReason() {
            return choiceReason;
        }

        @Override
        public String toString() {
            // Nests the article's own toString, so one log line shows its fields next to the
            // choice reason.
            return "RecommendationData{" + "article=" + article + ", theme=" + theme + ", choiceReason=" + choiceReason + ", globalfund=" + globalfund + '}';
        }
    }

}
