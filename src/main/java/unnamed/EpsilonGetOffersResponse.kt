/*
 * Holds offers Gson reads from the ProfileSysOffers JSON array, defaulting to empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonGetOffersResponseRemoteEntity(
    @SerializedName("ProfileSysOffers")
    var profileSysOffers: MutableList<EpsilonOfferRemoteEntity> = mutableListOf()
)
