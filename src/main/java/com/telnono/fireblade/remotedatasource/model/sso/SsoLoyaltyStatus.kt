package com.telnono.fireblade.remotedatasource.model.sso

import unnamed.SerializedName

/**
 * Ssoloyaltystatus types
 */
enum class SsoLoyaltyStatus {

    /**
     * Enabled
     */
    @SerializedName(value = "ENABLED")
    ENABLED
}
