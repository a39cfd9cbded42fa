package com.telnono.fireblade.remotedatasource.model.sso

import com.google.gson.annotations.SerializedName

/**
 * Ssoloyaltyproviders types
 */
enum class SsoLoyaltyProvider {

    /**
     * Go plus
     */
    @SerializedName(value = "GO")
    GO_PLUS,

    /**
     * Loyalty futures
     */
    @SerializedName(value = "LF")
    LOYALTY_FUTURES
}
