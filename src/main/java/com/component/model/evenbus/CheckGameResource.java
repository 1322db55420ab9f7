/*
 * Holds a type code and a resume flag; each argument constructor sets only one of them, leaving
 * the other at 0 or false.
 */
package com.component.model.evenbus;

public class CheckGameResource {
    public int type;
    public boolean isResume = false;

    public CheckGameResource() {
    }

    public CheckGameResource(int type) {
        this.type = type;
    }

    public CheckGameResource(boolean isResume) {
        this.isResume = isResume;
    }
}
