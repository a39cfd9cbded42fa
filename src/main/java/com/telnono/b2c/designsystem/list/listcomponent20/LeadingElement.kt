package com.telnono.b2c.designsystem.list.listcomponent20

/**
 * What a list component shows before its text: an icon, a round image or a square image.
 */
enum class LeadingElement {
    ICON,
    IMAGE,
    IMAGE_SQUARE
}
