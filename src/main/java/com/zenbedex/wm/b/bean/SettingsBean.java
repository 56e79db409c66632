/*
 * Holds a settings entry's title, subtitle, level, sort order, code and visible and selected
 * flags. Only level, title, visible and selected can be set here, each through a with-method that
 * returns this, so they chain as new SettingsBean().withTitle(t).withLevel(2).
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.wm.api.client.ErrorResponse;

public class SettingsBean extends ErrorResponse {
    private String title;
    private String subtitle;
    private int level;
    private int sortOrder;
    private int code;
    private boolean visible;
    private boolean selected;

    public SettingsBean() {
    }

    public SettingsBean withLevel(int level) {
        this.level = level;
        return this;
    }

    public SettingsBean withTitle(String title) {
        this.title = title;
        return this;
    }

    public SettingsBean withVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public SettingsBean withSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Subtitle, code and sortOrder have no setter in this class, so a new instance gives null, 0
     * and 0.
     */
    public String getSubtitle() {
        return subtitle;
    }

    public int getCode() {
        return code;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getLevel() {
        return level;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }
}
