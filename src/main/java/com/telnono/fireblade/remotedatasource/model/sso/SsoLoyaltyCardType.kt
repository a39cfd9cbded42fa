package com.telnono.fireblade.remotedatasource.model.sso

import unnamed.SerializedName

/**
 * Ssoloyaltycardtype types
 */
enum class SsoLoyaltyCardType {

    /**
     * Digital
     */
    @SerializedName(value = "DIGITAL")
    DIGITAL
}
