package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Item with a name and code; the name and score go to the superclass.
 */
public class ScoreItem extends ErrorResponse {
    private String name, code;

    public ScoreItem(String name, int score, String color, String code) {
        super(name, score);
        // The name is stored here as well as passed to the superclass.
        this.name = name; this.code = code;

    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
