/*
 * Stateless one-argument lambda, shared through INSTANCE, that rejects a null argument and
 * otherwise returns a new PhoneRegistrationParams built with true on every call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToScreenForResult extends Lambda implements ValueCallback3 {
    public static final GoToScreenForResult INSTANCE = new GoToScreenForResult(1);

    public GoToScreenForResult(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreenForResult");
        return new PhoneRegistrationParams(true);
    }
}
