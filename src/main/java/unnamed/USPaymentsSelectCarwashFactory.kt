package unnamed

import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/** The car wash choice's presenter and view contract under the names its factory gives them. */
typealias USPaymentsSelectCarwashPresenter = CarwashSelectionViewModel
typealias USPaymentsSelectCarwashViewTranslator = CarwashSelectionView

/**
 * The fragment must implement USPaymentsSelectCarwashViewTranslator; a fresh ConfigMapper is made
 * for each presenter.
 * (CarwashSelectionFragment's presenter, positional: its third argument is the navigator, the flow's
 * PaymentsRouter on the fragment's activity, where the other version's ConfigMapper stood.)
 */
internal val USPaymentsSelectCarwashFactory = factory { (fragment: Fragment) ->
    USPaymentsSelectCarwashPresenter(
        fragment as USPaymentsSelectCarwashViewTranslator,
        get<PaymentsView>(),
        PaymentsRouter(fragment.requireActivity()),
        get<SelectBuilder>()
    )
}
