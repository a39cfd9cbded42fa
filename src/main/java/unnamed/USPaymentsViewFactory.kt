package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fragment = params.get<Fragment>(0)
        // Only the fragment's activity is used here, and the cast throws when the fragment is not
        // attached to one.
        // The payments flow (PaymentsView), the enrolment address and status use cases, the tracker,
        // the flow's navigator (the other version's PaymentsNavigator is declared nowhere) and the invoker.
        return USPaymentsAttachBimPaymentViewModel(scope.get(), scope.get(), scope.get(), scope.get<USPaymentsAnalytics>(), USPaymentsNavigator(fragment.activity as Activity), scope.get())
    }
}
