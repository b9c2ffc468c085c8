package q3;

/** Stand-in name for kotlin.coroutines.Continuation; l() is its context, p() its resumeWith. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    default i_2 l() {
        return i_2.of(getContext());
    }

    default void p(Object result) {
        resumeWith(result);
    }
}
