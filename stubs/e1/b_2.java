package e1;

/** Stand-in for camera2's TemplateParamsOverride quirk: a sets the preview capture intent, b the still-capture intent. */
public final class b_2 {
    public final boolean a;
    public final boolean b;

    public b_2(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
