/*
 * Handles a Result for an OwnerScreen. A failure, or a success with showPrompt set, shows the
 * prompt. Any other success dismisses and then runs onFallback, or closes the screen when no
 * fallback is set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResponseCallbackLambda extends Lambda implements ValueCallback3 {
    public final boolean showPrompt;
    public final OwnerScreen owner;
    public final ResultSupplier<UnitValue> onFallback;

    public ResponseCallbackLambda(boolean showPrompt, OwnerScreen owner, ResultSupplier<UnitValue> onFallback) {
        // Arity 1 because invoke takes the response.
        super(1);
        this.showPrompt = showPrompt;
        this.owner = owner;
        this.onFallback = onFallback;
    }

    @Override
    public final Object invoke(Object o) {
        Result result = (Result) o;
        Preconditions3.checkParameterNotNull(result, "response");
        boolean isSuccess = result instanceof Success;
        OwnerScreen owner = this.owner;
        if (isSuccess) {
            if (showPrompt) {
                owner.view.showPrompt(true);
            } else {
                ResultSupplier<UnitValue> onFallback = this.onFallback;
                if (onFallback != null) {
                    // dismiss is called before the fallback runs.
                    owner.navigator.dismiss();
                    onFallback.invoke();
                } else {
                    owner.navigator.close();
                }
            }
        } else {
            // Any non-Success result shows the prompt, just as a success with showPrompt does.
            owner.view.showPrompt(true);
        }
        return UnitValue.INSTANCE;
    }
}
