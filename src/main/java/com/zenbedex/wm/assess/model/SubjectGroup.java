/*
 * Named group of Question children, created on first use and kept in insertion order.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class SubjectGroup extends ErrorResponse {
    private List<Question> children;
    public SubjectGroup(String name, int type) {
        super(name, type);
    }

    public List<Question> getChildren() {
        // addChild goes through this getter, so the first question added creates the list.
        if(children==null) children = new ArrayList<Question>();
        return children;
    }

    public void addChild(Question child) {
        getChildren().add(child);
    }

    /**
     * The group's code is the name it was built with.
     */
    public String getCode() {
        return getIndex();
    }
}
