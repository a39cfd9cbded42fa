/*
 * Holds five link and opt-in flags that Gson reads from the JSON keys named in SerializedName, all
 * kept as nullable strings with no parsing. equals and hashCode use the same five fields, so equal
 * instances hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FuelRewardsRequirementsRemoteEntity {
  @SerializedName("CCLinked")
  var ccLinked: String? = null

  @SerializedName("diningOptedIn")
  var diningOptedIn: String? = null

  @SerializedName("FRNcardlinked")
  var frnCardLinked: String? = null

  @SerializedName("LCLinked")
  var lcLinked: String? = null

  @SerializedName("MCLinked")
  var mcLinked: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is FuelRewardsRequirementsRemoteEntity) {
      return false
    }

    if (ccLinked != other.ccLinked) {
      return false
    }

    if (diningOptedIn != other.diningOptedIn) {
      return false
    }

    if (frnCardLinked != other.frnCardLinked) {
      return false
    }

    if (lcLinked != other.lcLinked) {
      return false
    }

    return if (mcLinked != other.mcLinked) {
      false
    } else true
  }

  override fun hashCode(): Int {
    // hashCode on a null String? gives 0 through Kotlin's Any?.hashCode, so an all-null instance
    // hashes to 0 without throwing.
    var result = ccLinked.hashCode()
    result = 31 * result + diningOptedIn.hashCode()
    result = 31 * result + frnCardLinked.hashCode()
    result = 31 * result + lcLinked.hashCode()
    result = 31 * result + mcLinked.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder().apply {
      append("FuelRewardsRequirementsRemoteEntity(")
      // These labels match neither the Kotlin names nor the JSON keys exactly, so search logs for
      // these spellings.
      append("cCLinked=")
      append(ccLinked)
      append(", diningOptedIn=")
      append(diningOptedIn)
      append(", fRNcardlinked=")
      append(frnCardLinked)
      append(", lCLinked=")
      append(lcLinked)
      append(", mCLinked=")
      append(mcLinked)
      append(")")
    }.toString()
  }
}
