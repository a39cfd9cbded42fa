package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of compiled lambdas under another name (Kotlin's Lambda, as Lambda).
 */
public abstract class AbstractLambda<R> extends Lambda<R> {

    public AbstractLambda(int arity) {
        super(arity);
    }
}
