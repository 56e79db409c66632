/*
 * Holds an error's type code and an index kept as text; the constructors build it empty, with a
 * type only, or with both, and the setters change either field later.
 */
package com.zenbedex.wm.api.client;

import com.ali.fixHelper;

public class ErrorResponse {
    private String index;
    private int type;

    static {
        fixHelper.fixfunc(new int[]{11186, 11187, 11188, 11189, 11190, 11191, 11192});
    }

    public ErrorResponse() {
    }

    /**
     * index stays null here.
     */
    public ErrorResponse(int type) {
        this.type = type;
    }

    public ErrorResponse(String index, int type) {
        this.index = index;
        this.type = type;
    }

    /**
     * A row of the given type whose index is a number, kept as its decimal text.
     */
    public ErrorResponse(int type, int index) {
        // Example: new ErrorResponse(3, 7) stores index "7" and type 3; the arguments come in the
        // reverse order of the (String, int) constructor.
        this(String.valueOf(index), type);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }
}
