/*
 * Named group that holds ErrorResponse children of any subtype, in insertion order, in a list
 * created on first use.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class ChildGroup extends ErrorResponse {
    private List<ErrorResponse> children;

    public ChildGroup(String name, int type) {
        super(name, type);
    }

    public List<ErrorResponse> getChildren() {
        // Because the list is created here, getChildren never returns null, and addChild's first
        // call creates it.
        if(children==null) children = new ArrayList<ErrorResponse>();
        return children;
    }

    public void addChild(ErrorResponse child) {
        getChildren().add(child);
    }
}
