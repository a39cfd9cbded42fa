package com.telnono.fireblade.remotedatasource.api.mulesoft.params

/*
* Defines the loyalty program types.
 */
enum class MuleSoftLoyaltyRemoteType{
    AIR_MILES,
    CAA
}
