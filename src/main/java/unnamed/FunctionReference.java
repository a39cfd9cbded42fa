package unnamed;

/**
 * Base of the compiled function references: Kotlin's FunctionReference under the app's name.
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference {

    public FunctionReference(int arity) {
        super(arity);
    }

    public FunctionReference(int arity, Object receiver) {
        super(arity, receiver);
    }
}
