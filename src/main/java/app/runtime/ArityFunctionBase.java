package app.runtime;

/**
 * Base of the compiled function references: the arity and the bound receiver, if any.
 */
public class ArityFunctionBase {
    public final int arity;
    public final Object receiver;

    public ArityFunctionBase(int arity, Class owner, String signature) {
        // No bound receiver: receiver stays null.
        this(arity, null, owner, null, signature);
    }

    public ArityFunctionBase(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
    }
}
