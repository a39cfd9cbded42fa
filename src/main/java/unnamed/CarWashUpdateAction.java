/*
 * Two-argument callback for a payment methods presenter that moves a car wash subscription onto
 * another payment method. It first renders a loading state. It then stores the two numbers as
 * params on the presenter's shared use case and runs that use case through the presenter's runner
 * with a PaymentMethodChangeCallback.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class CarWashUpdateAction extends Lambda implements BinaryFunction {
    public final UsPaymentMethodsPresenter viewModel;
    public final USPaymentMethodViewModel subscriptionRequest;

    public CarWashUpdateAction(UsPaymentMethodsPresenter usPaymentMethodsPresenter, USPaymentMethodViewModel uSPaymentMethodViewModel) {
        super(2);
        this.viewModel = usPaymentMethodsPresenter;
        this.subscriptionRequest = uSPaymentMethodViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Numbers. They are truncated to int and keep their order in
        // ChangeSubscriptionPaymentMethodParams.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        UsPaymentMethodsPresenter usPaymentMethodsPresenter = this.viewModel;
        PaymentMethodsView paymentMethodsView = usPaymentMethodsPresenter.view;
        // A new lazy holder is built on every call and read only once.
        LazyValue carWashSubscriptionTitle = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeResolver(4));
        paymentMethodsView.render(new PaymentMethodsState.Loading(((StringResolver) carWashSubscriptionTitle.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_update_loading_title)));
        ChangeSubscriptionPaymentMethodParams params = new ChangeSubscriptionPaymentMethodParams(intValue, intValue2);
        ChangePaymentMethodUseCase useCase = usPaymentMethodsPresenter.changePaymentMethodUseCase;
        useCase.getClass();
        // The params are set on the use case object itself before it goes to the runner, so each
        // call overwrites the params left by the previous call.
        useCase.params = params;
        PaymentMethodChangeCallback callback = new PaymentMethodChangeCallback(usPaymentMethodsPresenter, this.subscriptionRequest);
        usPaymentMethodsPresenter.useCaseRunner.run(useCase, callback);
        return UnitValue.INSTANCE;
    }
}
