package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Group of Answer items and extras with a size, both lists created on first use.
 */
public class ScoreGroup extends ErrorResponse {
    private int size;
    private List<Answer> items;
    private List<Answer> extras;

    /**
     * Leaves the name empty and size at 0.
     */
    public ScoreGroup(int type) {
        super("", type);
    }

    public ScoreGroup(String name, int size) {
        // The size is passed up and also stored; setSize later changes only this class's field.
        super(name, size);
        this.size = size;
    }

    public List<Answer> getItems() {
        // addItem and addExtra go through these getters, so neither list is ever null when it is
        // read.
        if(items==null) items = new ArrayList<Answer>();
        return items;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void addItem(Answer item) {
        getItems().add(item);
    }

    public List<Answer> getExtras() {
        if(extras==null) extras = new ArrayList<Answer>();
        return extras;
    }

    public void addExtra(Answer extra) {
        getExtras().add(extra);
    }

    public int getSize() {
        return size;
    }
}
