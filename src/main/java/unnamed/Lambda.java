package unnamed;

/**
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name its subclasses extend.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
