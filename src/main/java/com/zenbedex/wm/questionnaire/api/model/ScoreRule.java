/*
 * Holds a scored result layout: int sizes for the objective and subjective dimensions, objCalcRule
 * and subjCalcRule lists, objective and subjective level lists, a grid of strings in rect, and
 * RectInfo entries that each carry a percent, a level and an ID.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

/**
 * 问卷分数化结果结构体
 */
public class ScoreRule implements JsonSerializable {
    private int objDimenSize;
    private int subjDimenSize;
    private List<String> objCalcRule;
    private List<String> subjCalcRule;
    private List<String> objectiveLevel;
    private List<String> subjectiveLevel;
    private List<RectInfo> rectInfo;
    private List<List<String>> rect;

    public int getObjDimenSize() {
        return objDimenSize;
    }

    public int getSubjDimenSize() {
        return subjDimenSize;
    }

    public List<String> getObjectiveLevel() {
        return objectiveLevel;
    }

    public List<String> getSubjectiveLevel() {
        return subjectiveLevel;
    }

    public List<List<String>> getRect() {
        return rect;
    }

    public List<RectInfo> getRectInfo() {
        return rectInfo;
    }

    /**
     * This is an inner class, not a static one, so Java can only create it with an enclosing
     * ScoreRule instance; its fields are package-private and have no setters.
     */
    public class RectInfo implements JsonSerializable {
        double percent;
        @com.a.b.a.c_2(a = "rank")
        String level;
        String rectInfoID;

        public String getLevel() {
            return level;
        }

        public double getPercent() {
            return percent;
        }

        public String getRectInfoID() {
            return rectInfoID;
        }
    }

}
