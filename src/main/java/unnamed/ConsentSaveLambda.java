/*
 * A one-argument Kotlin function over a USPaymentMethodViewModel. The useDefault flag, fixed at
 * construction, picks one of two paths: saving consents with defaults through the state's
 * consentView, or running the fallback. Either way it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Called with a USPaymentMethodViewModel; it saves default consents or calls the fallback.
 */
public final class ConsentSaveLambda extends Lambda implements Function1 {
    public final boolean useDefault;
    public final SplashViewModel state;
    public final DeepLinkResult config;
    public final Function0<Unit> fallback;

    public ConsentSaveLambda(boolean useDefault, SplashViewModel state, DeepLinkResult config, Function0<Unit> fallback) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument.
        super(1);
        this.useDefault = useDefault;
        this.state = state;
        this.config = config;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a USPaymentMethodViewModel, otherwise the cast throws.
        USPaymentMethodViewModel methodModel = (USPaymentMethodViewModel) obj;
        // When useDefault is false, methodModel is cast but not used, and only the fallback runs.
        if (this.useDefault) {
            // Passes the splash state's consentView, the stored DeepLinkResult and the method
            // model, with both boolean flags false.
            ConsentView.Defaults.saveConsentsWithDefaults(this.state.consentView, this.config, methodModel, false, false, 12);
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
