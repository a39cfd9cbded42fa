package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The transactions overview's view model: parameter the screen (its router's context); its
 * TransactionsOverviewAnalytics is the overview's tracker, TransactionsScreenTracker.
 */
val ContextualComponentFactory: Scope.(ParametersHolder) -> TransactionsReceiptsOverviewViewModel = { (context: Context) ->
    TransactionsReceiptsOverviewViewModel(
        get(),
        get<TransactionsScreenTracker>(),
        get(),
        TransactionsReceiptsNavigator(context),
        get()
    )
}
