package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambdas under another name: the same as Lambda (Kotlin's Lambda).
 */
public abstract class ArityLambda<R> extends Lambda<R> {

    public ArityLambda(int arity) {
        super(arity);
    }
}
