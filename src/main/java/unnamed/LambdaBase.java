package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambdas: Kotlin's Lambda under the app's name, holding the arity.
 */
public abstract class LambdaBase<R> extends Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
