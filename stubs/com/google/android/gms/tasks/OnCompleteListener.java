/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks), a service library that is
 * not rebuilt here: told when a task is done, either way.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
