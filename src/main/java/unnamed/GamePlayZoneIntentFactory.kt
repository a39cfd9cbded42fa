/*
 * Builds the gameplay zone view model from the Context at parameter zero, which supplies the
 * launch parameters from its intent and is the base of GameDetailsNavigator.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.telnono.fireblade.presentation.loyalty.gameplayzone.GameplayZoneViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GamePlayZoneIntentFactory : BinaryFunction<Scope, ParametersHolder, GameplayZoneViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): GameplayZoneViewModel {
        // If the Context is not a BaseActivity, or its intent is null, the view model gets null
        // parameters.
        val context: Context = params.get(0)

        return GameplayZoneViewModel(
            // Reads the "data" extra from the hosting activity's intent, if any
            (context as? BaseActivity)?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // This is a hard cast, so a non-null result of another type throws
                    // ClassCastException, while the pre-33 branch yields null.
                    SerializableExtras.getIntentSerializable(intent) as LoyaltyGamePlayZoneParams?
                } else {
                    // The untyped getSerializableExtra is deprecated from API 33, so it is only
                    // used below that level.
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("data") as? LoyaltyGamePlayZoneParams
                }
            },
            bind.get<PlayzoneScreenTracker>(),
            GameDetailsNavigator(context),
            bind.get()
        )
    }
}
