/*
 * Carries a type code that stays -1 unless the constructor supplies one.
 */
package com.component.model.evenbus;

public class ResumeNotify {
    public int type = -1;

    public ResumeNotify() {
    }

    public ResumeNotify(int type) {
        this.type = type;
    }
}
