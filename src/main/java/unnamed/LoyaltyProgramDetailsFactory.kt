/*
 * Builds a LoyaltyProgramDetailsViewModel for Koin. It wires a view and navigator backed by the
 * Context together with two unlink use cases that differ only in their loyalty type.
 */
package unnamed

import android.content.Context
import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.AisLoyaltyType
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [LoyaltyProgramDetailsViewModel] instances via Koin.
 */
internal class LoyaltyProgramDetailsFactory : Function2<Scope, ParametersHolder, LoyaltyProgramDetailsViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltyProgramDetailsViewModel {
        // The first parameter must be a Context implementing LoyaltyProgramView,
        // or the cast throws ClassCastException.
        val (context: Context) = parametersHolder
        // One AirMilesUnlinkUseCase class serves both programs, with AIR_MILES for one and CAA for
        // the other. Each use case gets its own pair of dependencies resolved from the scope.
        return LoyaltyProgramDetailsViewModel(
            view = context as LoyaltyProgramView,
            cards = scope.get(),
            unlinkAirMilesUseCase = AirMilesUnlinkUseCase(scope.get(), scope.get(), AisLoyaltyType.AIR_MILES),
            unlinkCaaUseCase = AirMilesUnlinkUseCase(scope.get(), scope.get(), AisLoyaltyType.CAA),
            navigator = LoyaltyProgramNavigator(context),
            errorReporter = scope.get()
        )
    }

    /**
     * The factory holds no state, so one shared instance serves every resolution.
     */
    companion object {
        val INSTANCE = LoyaltyProgramDetailsFactory()
    }
}
