package unnamed

/** The name UsShellBrandedPresenterFactory casts the screen to: the presenter's view. */
typealias USPaymentsAddShellBrandedViewTranslator = UsPaymentsAddBrandedCardView
