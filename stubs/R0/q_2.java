package R0;

/** Stand-in for Play services' Task: the outcome of one API call, its result (b) or failure (c) once complete (a). */
public final class q_2 {
    public final int kind;
    public boolean a;
    public Object b;
    public Exception c;

    public q_2(int kind) {
        this.kind = kind;
    }
}
