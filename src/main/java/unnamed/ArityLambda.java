package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambdas under another name: the same as LambdaBase (Kotlin's Lambda).
 */
public abstract class ArityLambda<R> extends LambdaBase<R> {

    public ArityLambda(int arity) {
        super(arity);
    }
}
