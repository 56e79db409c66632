/*
 * Node of a region tree holding an id, a name, a level, a parent link and a child list created on
 * first add. Children can be looked up by id or by position, and findByLevel climbs parent links
 * to reach an ancestor at a given level.
 */
package com.zenbedex.wm.feedback.api.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Region {

    private int id;
    private String name;
    private int level;

    private Region parent;
    private List<Region> children;

    public Region(int id, String name, int level, Region parent) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.parent = parent;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Scans the children in order and returns the first one whose id matches. It returns null for
     * a node with no children or when no child matches.
     */
    public Region getChildById(int id) {
        if (this.children == null) {
            return null;
        }
        Iterator iterator = this.getChildren().iterator();

        Region city;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            city = (Region) iterator.next();
        } while (city.getId() != id);

        return city;
    }

    public void setParent(Region parent) {
        this.parent = parent;
    }

    /**
     * Adds a region under this one.
     */
    public void addChild(Region child) {
        // The list is created only on the first add, so a leaf keeps a null children list.
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.add(child);
    }

    public Region getChildByIndex(int index) {
        // A leaf has a null list, so this throws there; an index past the end throws
        // IndexOutOfBoundsException.
        return (Region) this.getChildren().get(index);
    }

    public String getName() {
        return this.name;
    }

    public int getLevel() {
        return this.level;
    }

    // Walks up the parent chain to the region of the given level and returns its id.
    public int findByLevel(int level) {
        // Zero or a negative level returns -1 without touching the parent chain.
        if (level <= 0) {
            return -1;
        } else {
            // For example, findByLevel(1) on a level-3 node whose parent is level 2 and
            // grandparent is level 1 recurses twice and returns the grandparent's id.
            return level == this.level ? this.id : this.parent.findByLevel(level);
        }
    }

    public List<Region> getChildren() {
        return this.children;
    }

    @Override
    public String toString() {
        return this.name;
    }

}
