package unnamed

import android.content.Context
import android.os.Build

import com.telnono.fireblade.presentation.beaconcarwash.renewal.RenewalViewModel

/**
 * Params stay null unless the context is an ActivityHost with an intent.
 */
object BeaconCarWashRenewalFactory : Function2<Scope, ParametersHolder, RenewalViewModel> {
 override fun invoke(p1: Scope, p2: ParametersHolder): RenewalViewModel {
  val (context: Context) = p2
  val host: ActivityHost? = context as? ActivityHost
  val intent = host?.intent
  return RenewalViewModel(
   params = if (host == null || intent == null) null
   else if (Build.VERSION.SDK_INT >= 33) {
    // From API 33 the typed reader is used; older releases read the serializable "data" extra.
    RenewalIntentData.getData(intent) as BeaconCarWashSubscriptionRenewalParams?
   } else {
    // An extra of another type yields null params rather than a cast failure.
    @Suppress("DEPRECATION")
    when (val extra = intent.getSerializableExtra("data")) {
     is BeaconCarWashSubscriptionRenewalParams -> extra
     else -> null
    }
   },
   repository = p1.get(),
   renewalMessageCallback = p1.get<BeaconCarWashService>(),
   renewalNavigator = RenewalNavigator(context),
   selectBuilder = p1.get()
  )
 }
}
