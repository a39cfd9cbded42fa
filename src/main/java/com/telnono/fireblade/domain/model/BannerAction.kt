package com.telnono.fireblade.domain.model

/**
 * The two buttons of the More tab's banner (ProfileAdapter's banner row): primary and secondary.
 * Declared nowhere; written from its callers (ProfileFragment, ClickHandler11).
 */
enum class BannerAction {
    BANNER_PRIMARY,
    BANNER_SECONDARY,
}
