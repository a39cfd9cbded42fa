package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of compiled lambdas under another name (Kotlin's Lambda, as LambdaBase).
 */
public abstract class AbstractLambda<R> extends LambdaBase<R> {

    public AbstractLambda(int arity) {
        super(arity);
    }
}
