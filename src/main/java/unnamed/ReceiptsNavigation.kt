package unnamed

/**
 * The receipts list's navigation (ReceiptListPresenter's router; declared nowhere): the screens'
 * navigator, with nothing of its own that the presenter calls.
 */
interface ReceiptsNavigation : ScreenNavigator
