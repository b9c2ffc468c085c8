package A;

/** Stand-in for CameraX's DeferrableSurface: a target a capture config names, mapped to its Surface by the session. */
public class h0_2 extends app.tasks.ManagedSurface {
}
