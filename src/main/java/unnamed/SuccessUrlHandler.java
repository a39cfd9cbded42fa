/*
 * Handles a success callback for the payment presenter. It resolves a PaymentSubmitter from Koin,
 * built with the success callback URL as its parameter, and submits the URL to load together with
 * the presenter's pump auth code, the presenter itself and the coordinator's loading state. It
 * returns true once submitted and false when a PaymentException is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessUrlHandler extends Lambda implements BinaryFunction {

    public final UsPaymentPresenter owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String successCallbackUrl = (String) obj;
        Intrinsics.checkNotNullParameter(successCallbackUrl, "successCallbackUrl");
        String urlToLoad = (String) obj2;
        Intrinsics.checkNotNullParameter(urlToLoad, "urlToLoad");
        UsPaymentPresenter usPaymentPresenter = this.owner;
        try {
            // The parameters are handed over as a function, so Koin builds them only when it
            // resolves the definition.
            kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> parameters = () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(successCallbackUrl);
            org.koin.core.scope.Scope scope;
            // A presenter that holds its own scope resolves from that scope; otherwise the global
            // root scope is used.
            if ((Object) usPaymentPresenter instanceof ScopeHolder2) {
                scope = ((ScopeHolder2) (Object) usPaymentPresenter).getScope();
            } else {
                scope = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
            }
            ((PaymentSubmitter) scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PaymentSubmitter.class), null, parameters)).submit(urlToLoad, usPaymentPresenter.pumpAuthCode, usPaymentPresenter, usPaymentPresenter.coordinator.isLoading());
            // Boxed true tells the caller that the URL was taken over here.
            return true;
        } catch (PaymentException e) {
            // An address the submitter doesn't know (PaymentUrlHandler's UnknownUrlException) is
            // left to the web view.
            return false;
        }
    }

    public SuccessUrlHandler(UsPaymentPresenter usPaymentPresenter) {
        // An arity of 2 matches the two arguments that invoke expects.
        super(2);
        this.owner = usPaymentPresenter;
    }
}
