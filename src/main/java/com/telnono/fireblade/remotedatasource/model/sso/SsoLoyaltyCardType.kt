package com.telnono.fireblade.remotedatasource.model.sso

import com.google.gson.annotations.SerializedName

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
