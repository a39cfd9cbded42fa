package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda under the shrinker's name: the base of compiled lambdas, holding their arity.
 */
public abstract class PA0 extends Lambda {
    public PA0(int arity) {
        super(arity);
    }
}
