/*
 * Carries one finishActivity flag, set at construction and publicly mutable afterwards.
 */
package com.component.model.evenbus;

public class DeleteUser {
    public boolean finishActivity;

    public DeleteUser(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }
}
