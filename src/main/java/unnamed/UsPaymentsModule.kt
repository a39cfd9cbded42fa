package unnamed

import com.telnono.fireblade.presentation.uspayments.PaymentNavigator
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter
import org.koin.dsl.module

/**
 * Single instances shared app-wide, so every payments screen gets the same presenter, navigator
 * and view.
 */
val UsPaymentsModule = module {
    single {
        PaymentNavigator(get())
    }
    single {
        USPaymentsPresenter(get())
    }
    // Bound under PaymentsView so the payment factories can resolve it by that type.
    single<PaymentsView> {
        PaymentsSingleAdapter()
    }
}
