package com.telnono.fireblade.presentation.profiledetails.security

/**
 * Two factor sms state.
 */
enum class TwoFactorSmsState {
    /**
     * The view treats ON and OFF alike; only LOADING changes what is shown.
     */
    ON,
    OFF,
    LOADING;
}
