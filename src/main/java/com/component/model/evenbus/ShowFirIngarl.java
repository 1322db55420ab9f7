/*
 * Pairs an int type with a double score; the constructor overwrites both defaults.
 */
package com.component.model.evenbus;

public class ShowFirIngarl {
    public int type = 0;
    public double score = 0.00;

    public ShowFirIngarl(int type, double score) {
        this.type = type;
        this.score = score;
    }
}
