/*
 * Named group of Answer items plus a separate count, with the item list created on first use.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class ObjectiveGroup extends ErrorResponse {
    /**
     * The count is set on its own and is not kept in step with the size of the item list.
     */
    private int count;
    private List<Answer> items;
    public ObjectiveGroup(String name, int type) {
        super(name, type);
    }
    public List<Answer> getItems() {
        // setItems can replace the list; if it is set to null, the next getItems call creates a
        // fresh empty list.
        if(this.items==null) this.items = new ArrayList<Answer>();
        return items;
    }

    public void setItems(List<Answer> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
