/*
 * Builds the renewal view model from a Context. Its params are read from the host activity's
 * intent extra named "data", and the analytics tracker and two other collaborators are resolved
 * from the scope.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

import com.telnono.fireblade.presentation.beaconcarwash.renewal.RenewalViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Params stay null unless the context is an AppCompatActivity with an intent.
 */
object BeaconCarWashRenewalFactory : Function2<Scope, ParametersHolder, RenewalViewModel> {
 override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RenewalViewModel {
  val (context: Context) = parametersHolder
  // This is a safe cast, so a plain Context gives null params rather than throwing; the navigator
  // still receives the raw context.
  val host: AppCompatActivity? = context as? AppCompatActivity
  val intent = host?.intent
  return RenewalViewModel(
   if (host == null || intent == null) null
   else if (Build.VERSION.SDK_INT >= 33) {
    // API 33 and above use the typed lookup.
    intent.getSerializableExtra("data", BeaconCarWashSubscriptionRenewalParams::class.java)
   } else {
    // Older APIs only have the untyped lookup, so the when keeps the value only if it is the
    // params class.
    @Suppress("DEPRECATION")
    when (val extra = intent.getSerializableExtra("data")) {
     is BeaconCarWashSubscriptionRenewalParams -> extra
     else -> null
    }
   },
   scope.get(),
   scope.get<CarWashAnalyticsTracker>(),
   RenewalNavigator(context),
   scope.get()
  )
 }
}
