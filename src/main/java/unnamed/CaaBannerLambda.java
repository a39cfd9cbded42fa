package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The QR step's CAA banner: when the CAA check answers true, the screen shows the CAA banner. It
 * is the body that CompositeLambda's last kind holds (there for NoTimerPaymentPresenter, declared
 * nowhere, which is PaymentPresenter); that class, merged with other screens' lambdas, stays out.
 */
public final class CaaBannerLambda extends Lambda implements ValueCallback3 {
    public final PaymentPresenter target;

    public CaaBannerLambda(PaymentPresenter target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        if ((Boolean) input) {
            DelayedTaskScheduler paymentView = this.target.paymentView;
            LazyValue resolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory());
            paymentView.removeListener(new BannerItem(com.shell.sitibv.motorist.america.R.drawable.ic_caa,
                    ((StringResolver) resolver.getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.payments_transaction_indoor_qr_CAA_banner)));
        }
        return Unit.INSTANCE;
    }
}
