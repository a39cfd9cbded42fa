package com.telnono.fireblade.remotedatasource.model.sso

import com.google.gson.annotations.SerializedName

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
