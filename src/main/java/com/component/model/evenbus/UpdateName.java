/*
 * Three constructors fill disjoint subsets: userId, type and name; type and introduction; or only
 * fetchCover. Fields outside the chosen subset stay null, 0 or false.
 */
package com.component.model.evenbus;

public class UpdateName {
    public String userId;
    public String name;
    public String introduction;
    public int type;
    public boolean fetchCover;

    /**
     * Takes type between userId and name, unlike the field order.
     */
    public UpdateName(String userId, int type, String name) {
        this.userId = userId;
        this.type = type;
        this.name = name;
    }

    public UpdateName(int type, String introduction) {
        this.type = type;
        this.introduction = introduction;
    }

    public UpdateName(boolean fetchCover) {
        this.fetchCover = fetchCover;
    }
}
