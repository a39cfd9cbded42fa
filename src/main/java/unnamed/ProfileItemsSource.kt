package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.ProfileItem

/**
 * The More tab's rows, as ProfileItemsLoader emits them. Declared nowhere and no source tells which
 * rows a market or a signed-out user gets: the rows are those ProfileFragment handles, in its order,
 * the legal row (ProfileItemsCallback makes it the footer) last; a local success, as the loader emits it.
 */
class ProfileItemsSource {
    fun getItems(): Result<List<ProfileItem>> = Success(listOf(
        ProfileItem.MY_ACCOUNT,
        ProfileItem.PAYMENT_METHODS,
        ProfileItem.LOYALTY_PROGRAMS,
        ProfileItem.CARWASH_CODES,
        ProfileItem.RECEIPTS,
        ProfileItem.TRANSACTIONS_AND_RECEIPTS,
        ProfileItem.SETTINGS,
        ProfileItem.APP_TOUR,
        ProfileItem.HELP,
        ProfileItem.E_GIFT_CARDS,
        ProfileItem.FAQ,
        ProfileItem.CAR_WASH,
        ProfileItem.TUTORIALS,
        ProfileItem.LIVE_CHAT,
        ProfileItem.LEGAL,
    ), DataStatus.LOCAL)
}
