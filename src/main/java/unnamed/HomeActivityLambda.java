/*
 * No-argument callback whose action depends on kind. Kind 0 treats the target as the home screen
 * and refreshes its payment methods. Any other kind formats an error message from the target's
 * text.
 */
package unnamed;

import com.telnono.fireblade.presentation.home.HomeActivity;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public HomeActivityLambda(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Order: hide the loading state, reload the repository, then show the methods.
                PaymentMethodsPresenter presenter = ((HomeActivity) this.target).getPresenter();
                presenter.view.hideLoading();
                presenter.paymentRepository.reload();
                presenter.showPaymentMethods();
                return UnitValue.INSTANCE;
            }
            default:
                // The target must be an ErrorSource here, or the cast fails.
                return StringFormatter.format(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, ((ErrorSource) this.target).toString());
        }
    }
}
