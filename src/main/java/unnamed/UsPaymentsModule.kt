package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.uspayments.PaymentNavigator
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import com.telnono.fireblade.presentation.uspayments.PaymentsViewModel
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Single instances shared app-wide, so every payments screen gets the same presenter, navigator
 * and view. The flow's host builds them first: parameter 0 its view (PaymentsViewModel), 1 the
 * activity its screens are shown in (the navigator's context).
 */
val UsPaymentsModule = module {
    single<PaymentNavigator> { params ->
        USPaymentsNavigator(params.elementAt(0, Context::class))
    }
    single { params ->
        USPaymentsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(),
            params.elementAt(0, PaymentsViewModel::class), get { parametersOf(params.elementAt(1, Context::class)) }, get())
    }
    // Bound under PaymentsView so the payment factories can resolve it by that type.
    single<PaymentsView> {
        UsPaymentsSingleFactory.INSTANCE.invoke(this, it) as PaymentsView
    }
}
