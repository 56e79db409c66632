/*
 * Holds one question: questionID, an int qType, qList and reactionList string lists and an int
 * replaceIndex, none of which has a setter; toString prints only the two lists.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

/**
 * 问卷问题类
 */
public class Question implements JsonSerializable{
    private String questionID;
    private int qType;
    private List<String> qList;
    private List<String> reactionList;
    private int replaceIndex;

    public String getQuestionID() {
        return questionID;
    }

    public int getQType() {
        return qType;
    }

    public List<String> getQList() {
        return qList;
    }

    public List<String> getReactionList() {
        return reactionList;
    }

    public int getReplaceIndex() {
        return replaceIndex;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so for a standard list qList holding a and b,
        // with reactionList unset, this gives q:[a, b]#r:null.
        return "q:"+qList+"#r:"+reactionList;
    }
}
