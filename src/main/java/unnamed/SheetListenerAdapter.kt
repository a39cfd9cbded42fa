package unnamed

/**
 * The sheet's actions as BottomSheetFragment hands them to its ShellBottomSheet: the buttons close the
 * sheet before the fragment's listener hears of them, the list and the slider reach it with the sheet
 * left open (the sheet role of TaskCallbackAdapter, which stays out on its Google Pay roles).
 */
class SheetListenerAdapter(private val fragment: BottomSheetFragment) : ScreenActions {
    override fun onRetry() {
        fragment.closeSheet()
        fragment.listener?.onRetry()
    }

    override fun onBack() {
        fragment.closeSheet()
        fragment.listener?.onBack()
    }

    override fun onRefresh() {
        fragment.closeSheet()
        fragment.listener?.onRefresh()
    }

    override fun onTabSelected(i: Int) {
        fragment.listener?.onTabSelected(i)
    }

    override fun onMapMoved(d: Double, d2: Double) {
        fragment.listener?.onMapMoved(d, d2)
    }
}
