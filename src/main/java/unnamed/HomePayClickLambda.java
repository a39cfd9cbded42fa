package unnamed;

import com.telnono.fireblade.presentation.home.HomeActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The home's pay button: HomeActivityLambda's case 0, the one case of that lambda the home uses (its
 * other case needs an error source declared nowhere), as its own class.
 */
public final class HomePayClickLambda extends Lambda implements Function0 {
    public final HomeActivity target;

    public HomePayClickLambda(HomeActivity target) {
        super(0);
        this.target = target;
    }

    @Override
    public final Object invoke() {
        PaymentMethodsPresenter presenter = this.target.getPresenter();
        // Hides loading first, then reloads the data before showing the payment methods.
        presenter.paymentRepository.hideLoading();
        presenter.paymentRepository.reload();
        presenter.showPaymentMethods();
        return UnitValue.INSTANCE;
    }
}
