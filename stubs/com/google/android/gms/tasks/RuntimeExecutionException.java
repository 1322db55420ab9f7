/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks): thrown when the result of a
 * failed task is asked for.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
