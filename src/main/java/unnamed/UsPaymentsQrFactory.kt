package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the presenter for one fragment; every collaborator but the fragment and the router comes
 * from the scope.
 */
object UsPaymentsQrFactory : Function2<Scope, ParametersHolder, PaymentPresenter> {
 override fun invoke(scope: Scope, params: ParametersHolder): PaymentPresenter {
  // The first parameter must be a Fragment; destructuring a holder without one fails here.
  val fragment: Fragment = params.elementAt(0, Fragment::class)
  // The fragment doubles as the delayed task scheduler, so it must implement
  // DelayedTaskScheduler or the cast throws.
  return PaymentPresenter(
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   scope.get(),
   fragment as DelayedTaskScheduler,
   scope.get(),
   scope.get<InCodeConfigurationContract>(),
   scope.get(),
   PaymentsRouter(fragment.activity as Activity),
   scope.get()
  )
 }
}
