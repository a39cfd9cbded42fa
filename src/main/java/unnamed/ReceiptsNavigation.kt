package unnamed

/**
 * The receipts list's navigation (ReceiptListPresenter's router; declared nowhere): the screens'
 * navigator that also opens a receipt's details (ReceiptListNavigator, as AppNavigator does).
 */
interface ReceiptsNavigation : ScreenNavigator, ReceiptListNavigator
