package com.google.android.gms.tasks;

/** Stand-in for Play services' Task: the outcome of one API call, its result or exception once complete. */
public final class Task {
    public final int kind;
    public boolean complete;
    public Object result;
    public Exception exception;

    public Task(int kind) {
        this.kind = kind;
    }
}
