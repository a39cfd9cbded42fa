package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The bound TransactionsReceiptsDialogProvider must also implement DialogCallbacks3, or the cast
 * throws ClassCastException.
 */
val ContextualComponentFactory: Scope.(ParametersHolder) -> TransactionsReceiptsOverviewViewModel = { (context: Context) ->
    TransactionsReceiptsOverviewViewModel(
        get(),
        get<TransactionsReceiptsDialogProvider>() as DialogCallbacks3,
        get(),
        ActivityNavigator2(context),
        get()
    )
}
