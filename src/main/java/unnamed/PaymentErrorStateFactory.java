/*
 * Builds full-screen error dialog states for the attach-payment flow. Each factory method lazily
 * resolves a StringResolver from Koin and reads a title, subtitle and button label from string
 * resources. It then wraps them, with the cone animation and a single button, into a
 * USPaymentsAttachBimPaymentState. The request-URL variant carries the caller's view-model type;
 * the enrollment variant uses a fixed ENROLLMENT_FAILED type.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsAttachBimPaymentViewModelType;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class PaymentErrorStateFactory implements KoinComponent {

    /**
     * Shared single instance; the class holds no other fields, so one object serves every caller.
     */
    public static final PaymentErrorStateFactory INSTANCE = new PaymentErrorStateFactory();

    @Override
    public final Koin getKoin() {
        // Koin is taken from the global context, so it must be started before either factory
        // method runs.
        return GlobalContext.INSTANCE.get();
    }

    public final USPaymentsAttachBimPaymentState createRequestUrlErrorState(USPaymentsAttachBimPaymentViewModelType viewModelType) {
        Preconditions3.checkNotNullParam(viewModelType, "type");
        // The resolver is looked up on the first getValue and reused for the next two reads in
        // this call. A new lazy is built on every call, so nothing is cached across calls.
        LazyValue stringResolver$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override
            public Object invoke() {
                KoinComponent koinAware = PaymentErrorStateFactory.this;
                // A scope holder supplies its own scope; otherwise the root scope of the Koin
                // registry is used, with no qualifier or parameters.
                return (koinAware instanceof ScopeHolder2 ? ((ScopeHolder2) koinAware).getScope() : koinAware.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
            }
        });

        final String errorTitle = ((StringResolver) stringResolver$delegate.getValue()).getString(R.string.payments_spay_request_url_error_title);
        final String errorSubtitle = ((StringResolver) stringResolver$delegate.getValue()).getString(R.string.payments_spay_request_url_error_subtitle);
        final String buttonTitle = ((StringResolver) stringResolver$delegate.getValue()).getString(R.string.payments_spay_request_url_error_button);

        final StickyButtonsViewModel okButtonModel = new StickyButtonsViewModel(buttonTitle, null, false, false, null, null, null, false, 510);

        return new USPaymentsAttachBimPaymentState(new ShellFSDialogViewModel(false, true, null, 51, R.raw.ani_cone,
                errorTitle, errorSubtitle, null, okButtonModel, false, 1292), viewModelType);
    }

    public final USPaymentsAttachBimPaymentState createEnrollmentFailedState() {
        LazyValue stringResolver$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResultSupplier() {
            @Override
            public Object invoke() {
                KoinComponent koinAware = PaymentErrorStateFactory.this;
                return (koinAware instanceof ScopeHolder2 ? ((ScopeHolder2) koinAware).getScope() : koinAware.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.kotlinClass(StringResolver.class), null, null);
            }
        });

        final String errorTitle = ((StringResolver) stringResolver$delegate.getValue()).getString(R.string.payments_spay_enrollment_failed_title);
        final String errorSubtitle = ((StringResolver) stringResolver$delegate.getValue()).getString(R.string.payments_spay_enrollment_failed_subtitle);
        final String buttonTitle = ((StringResolver) stringResolver$delegate.getValue()).getString(R.string.payments_spay_enrollment_failed_ok_button);

        final StickyButtonsViewModel okButtonModel = new StickyButtonsViewModel(buttonTitle, null, false, false, null, null, null, false, 510);

        // Same dialog shape as the request-URL error. Only the string resources differ, and the
        // type is fixed to ENROLLMENT_FAILED rather than taken from a parameter.
        return new USPaymentsAttachBimPaymentState(new ShellFSDialogViewModel(false, true, null, 51, R.raw.ani_cone,
                errorTitle, errorSubtitle, null, okButtonModel, false, 1292), USPaymentsAttachBimPaymentViewModelType.ENROLLMENT_FAILED);

    }
}
