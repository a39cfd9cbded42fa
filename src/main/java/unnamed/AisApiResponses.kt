package unnamed

import com.google.gson.annotations.SerializedName

/*
 * AisApi's answers that no file declares, written from its calls and this version's AIS entities: the
 * gateway wraps the user in "user", as its benefits answer (AisBenefitsResponseRemoteEntity) does.
 */

/** The profile calls' answer (search, create, link, unlink, update): the user and its profile. */
class ProfileResponse(@SerializedName("user") @JvmField val user: ProfileUser?) {
    class ProfileUser(@SerializedName("user_profile") @JvmField val userProfile: AisUserProfileRemoteEntity?)
}

/** The transactions call's answer: the user with its transactions. */
class TransactionsResponse(@SerializedName("user") @JvmField val user: AisTransactionsAndReceiptsUserRemoteEntity?)

/** The offers call's answer: the user's offers. */
class OffersResponse(@SerializedName("offers") @JvmField val offers: List<AisOfferRemoteEntity>?)
