package com.telnono.b2c.designsystem.list.listcomponent20

/**
 * What a list component shows after its text. The layout attribute gives it by ordinal, in this
 * order.
 */
enum class TrailElement {
    LABEL,
    META_CAPTION,
    META_BODY,
    META_BODY_AND_CAPTION,
    SWITCH,
    ICON,
    RADIO_BUTTON,
    CHECKBOX
}
