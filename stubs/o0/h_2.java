package o0;

/** Stand-in for Compose's lazy-layout IntervalList.Interval: a is its startIndex. */
public final class h_2 {
    public final int a;

    public h_2(int startIndex) {
        this.a = startIndex;
    }
}
