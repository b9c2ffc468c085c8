package A0;

/** Stand-in for Compose's MutableIntState; g() is getIntValue(). runtime.MapZoomLevel implements it. */
public interface i0_2 extends e0_2<Integer> {
    int g();
}
