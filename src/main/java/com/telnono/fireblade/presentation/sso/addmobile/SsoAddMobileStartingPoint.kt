/*
 * Where the add-mobile flow can start from: login or splash.
 */
package com.telnono.fireblade.presentation.sso.addmobile

enum class SsoAddMobileStartingPoint {
    LOGIN, SPLASH
}
