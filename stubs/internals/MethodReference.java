package internals;

/**
 * Stand-in for Kotlin's FunctionReferenceImpl, the base of a bound method reference: the receiver,
 * the declaring class and the method's name and signature.
 */
public class MethodReference {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
