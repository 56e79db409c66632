/*
 * Named, coded list of Answer items plus a second list of extras, both created in the constructor.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetail extends ErrorResponse {
    private String name, code;
    private List<Answer> items, extras;

    public ScoreDetail(String type, int size, String name, String code) {
        // The size goes to the superclass as its second argument and is also the item list's
        // initial capacity.
        super("", size);
        // Capacity only, so items starts empty; a negative size makes ArrayList throw
        // IllegalArgumentException.
        items = new ArrayList<Answer>(size);
        // There is no add method for extras; callers add to the list returned by getExtras.
        extras = new ArrayList<Answer>();
        this.name=name; this.code=code;
    }

    public List<Answer> getItems() {
        return items;
    }

    public void addItem(Answer item) {
        getItems().add(item);
    }

    public List<Answer> getExtras() {
        return extras;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
