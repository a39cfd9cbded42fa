/*
 * Draws each emitted state on the receipts fragment's views: it sets loader visibility, fills the
 * receipt list and shows or hides the full-screen dialog.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class EvReceiptsStateCollector<T>(private val fragment: EvReceiptsTabFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This throws ClassCastException for any other value type; after it, value is smart-cast.
        value as EvReceiptsViewState
        fragment.binding.apply {
            if (value.showLoadingScreen) evReceiptsLoader.visible() else evReceiptsLoader.gone()
            if (value.receipts.isNotEmpty()) {
                evReceiptsListContainer.visible()
                fragment.receiptsAdapter.apply {
                    // Items are replaced, not merged; an empty receipt list only hides the
                    // container and keeps the old items.
                    items.clear()
                    items.addAll(value.receipts)
                    notifyDataChanged()
                }
            } else {
                evReceiptsListContainer.gone()
            }
            value.fsDialog?.apply {
                evReceiptsFSDialog.apply {
                    visible()
                    setViewModel(ShellFSDialogViewModel(animationResId = resId, titleText = title, subTitleText = body))
                }
            } ?: evReceiptsFSDialog.apply {
                stopAnimation()
                gone()
            }
        }
    }
}
