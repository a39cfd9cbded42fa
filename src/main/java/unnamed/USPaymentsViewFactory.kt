package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics

object USPaymentsViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val fragment = params.get<Fragment>(0)
        // Only the fragment's activity is used here, and the cast throws when the fragment is not
        // attached to one.
        // The payments flow (PaymentsView), the enrolment address and status use cases, the tracker,
        // the flow's navigator (the other version's PaymentsNavigator is declared nowhere) and the invoker.
        return USPaymentsAttachBimPaymentViewModel(scope.get(), scope.get(), scope.get(), scope.get<USPaymentsAnalytics>(), USPaymentsNavigator(fragment.activity as Activity), scope.get())
    }
}
