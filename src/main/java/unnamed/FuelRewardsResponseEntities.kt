package unnamed

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier
import java.util.Date

/*
 * The entities ResponseMapper builds from the Fuel Rewards answers, declared nowhere in the sources:
 * written from its constructor calls and the fields it reads (FuelRewardsLocationEntity,
 * FuelRewardsOfferDetailsEntity and FuelRewardsMemberAttributesEntity hold them).
 */

/** A location's address (FuelRewardsAddressRemoteEntity). */
class ItemInfoResponse(
    val city: String?,
    val stateCode: String?,
    val street1: String?,
    val street2: String?,
    val zipCode: String?
)

/** One price line a location shows (DisplayMessage): its label and amount, "" when absent. */
class TierResponse(val value: String, val amount: String)

/** A product an offer applies to (FuelRewardsProductEntity). */
class ProgramSubEntryResponse(
    val productId: String?,
    val productCode: String?,
    val name: String?,
    val rewardAmount: Double?,
    val rewardType: String?,
    val unit: String?
)

/** One step of a member's progress to the next tier (FuelRewardsMemberAttributesDetailsProgressRemoteEntity). */
class TierEntryResponse(val requirement: Int?, val nextStatus: FuelRewardsTier, val evalEndDate: Date)

/** A program's details: the progress steps (FuelRewardsMemberAttributesDetailsRemoteEntity). */
class FuelRewardsDetails(@JvmField val data: List<TierEntryResponse>)
