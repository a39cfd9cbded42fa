package unnamed

/** The car wash selection screen, as its presenter drives it. */
interface CarwashSelectionView {
    fun setCarwashList(list: List<USPaymentsCarWashViewModel>)

    fun setSelectedCarwash(carwash: USPaymentsCarWashViewModel?)

    fun trackCarwashScreen()

    fun trackCarwashSelected(carwashName: String)

    fun trackTileClick()
}
