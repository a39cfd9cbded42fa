/*
 * Builds the start car wash presenter from the Context at parameter zero, reading its start args
 * from the host activity's intent and routing through a BeaconStartCarWashRouter on that Context.
 */
package unnamed

import android.content.Context
import android.os.Build
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object IntentArgsFactory : BinaryFunction<Scope, ParametersHolder, BeaconStartCarWashPresenter> {
    override fun invoke(bind: Scope, params: ParametersHolder): BeaconStartCarWashPresenter {
        val context: Context = params.elementAt(0, Context::class)

        // startArgs is null when the Context is not a BaseActivity or has no intent.
        return BeaconStartCarWashPresenter(
            // Reads the "data" extra from the hosting activity's intent, if any
            startArgs = (context as? BaseActivity)?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // A non-null extra of another type throws ClassCastException here, unlike the
                    // as? in the older branch.
                    CarWashStartArgsApi33.getExtra(intent) as CarWashStartArgs?
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("data") as? CarWashStartArgs
                }
            },
            viewActions = bind.get(),
            evTracker = bind.get<EventTracker>(),
            navigationRouter = BeaconStartCarWashRouter(context),
            select = bind.get()
        )
    }
}
