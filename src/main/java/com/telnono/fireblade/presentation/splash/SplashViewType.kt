/*
 * Variants a splash can be launched as, read from the "data" extra.
 */
package com.telnono.fireblade.presentation.splash

enum class SplashViewType {
    REGULAR_SPLASH,
    MARKET_SELECTION,
    LOGOUT
}
