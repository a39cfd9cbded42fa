package unnamed

import java.util.Date

/*
 * The classes that LoyaltyRepository (and its mapper, comparators and caches) use and that no file
 * declares under any name, written from those callers with only the members they read.
 */

/**
 * The loyalty gateway's offer as the repository filters, sorts and maps it: its expiry, type (EV or
 * fuel) and category, the keys its comparators sort by and what LoyaltyMapper.toOffer reads.
 */
class LoyaltyEntry(
    @JvmField val expiryDate: Date?,
    @JvmField val type: String?,
    @JvmField val category: String?,
    @JvmField val sortKey: Int?,
    @JvmField val date: Date?,
    @JvmField val sortOrder: Int?,
    @JvmField val origin: String?,
    @JvmField val offerCode: String?,
    @JvmField val englishMessage: CampaignMessageEntity?,
    @JvmField val frenchMessage: CampaignMessageEntity?,
    @JvmField val startDate: Date?,
    @JvmField val endDate: Date?,
    @JvmField val imageUrl: String?,
    @JvmField val ranking: Int?,
    @JvmField val campaignId: String?,
    @JvmField val campaignProgressCurrent: Int?,
    @JvmField val campaignProgressTotal: Int?,
    @JvmField val showCampaignExpiry: Boolean?,
    @JvmField val maxTimesRepeatable: Int?,
    @JvmField val achieved: Int?,
    @JvmField val gameUrl: String?,
    @JvmField val gameUrlFr: String?
)

/** LoyaltyRepository.registerCard's answer: the offers of its four category groups, in its order. */
class CategorizedLoyalties(
    @JvmField val nonLoyalty: List<AisOffer>,
    @JvmField val mass: List<AisOffer>,
    @JvmField val tbam: List<AisOffer>,
    @JvmField val game: List<AisOffer>
)

/** Orders the TBAM group's entries as its neighbours order theirs, here by the offer's ranking. */
class TbamKey<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as LoyaltyEntry).ranking, (b as LoyaltyEntry).ranking)
}

/** The gateway's answers to an unlink that LoyaltyRepository tells apart (LoyaltyLinkError). */
class AffiliationExistsException : RuntimeException()

class ProfileException : RuntimeException()

class ProfileAlreadyLinkedException : RuntimeException()

/**
 * The repository's memory cache of the AIS user and the offers, as SessionCache (its implementation)
 * overrides it.
 */
interface LoyaltyCache {
    fun clearSession()

    fun getSession(): AisUserProfileRemoteEntity?

    fun getItems(): List<LoyaltyEntry>?

    fun clearItems()

    fun setSession(v: AisUserProfileRemoteEntity?)

    fun setItems(arr: java.util.ArrayList<*>)
}

/**
 * One AIS transaction of the transactions and receipts overview (LoyaltyApi.getTransactions' item,
 * which the use case and the overview's view model call TransactionItem), with the names the view
 * model reads; LoyaltyMapper.toLoyalty fills it from the gateway's transaction.
 */
class Loyalty3(
    @JvmField val id: Int?,
    @JvmField val type: String?,
    @JvmField val timestamp: Long?,
    @JvmField val barcode: String?,
    @JvmField val stationCode: String?,
    @JvmField val stationAddress: String?,
    @JvmField val stationName: String?,
    @JvmField val transactionAmount: Double?,
    @JvmField val baseAirmiles: Int?,
    @JvmField val bonusAirmiles: Int?,
    @JvmField val discounts: Double?,
    @JvmField val subTotal: Double?,
    @JvmField val totalTax: Double?,
    @JvmField val paymentMethod: String?,
    @JvmField val sourceId: String?,
    @JvmField val loyaltyStatusId: Int?,
    @JvmField val products: List<ReceiptItem>?,
    @JvmField val discountsDetails: List<SavingsItem>?
)
