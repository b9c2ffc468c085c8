package internals;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in name for Kotlin's FunctionReferenceImpl, the base of a bound method reference. */
public class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
