package com.telnono.b2c.designsystem.list.listcomponent20

/**
 * What a list component shows under its title: one subtitle or several.
 */
enum class TextContentElement {
    SUBTITLE,
    MULTI_SUBTITLE
}
