package com.telnono.b2c.designsystem.compose.label

/**
 * Shell label colors:
 *
 * @property RED: represents Shell label red color.
 * @property GREEN: represents Shell label green color.
 * @property BLUE: represents Shell label blue color.
 * @property VERY_DARK_GREY: represents Shell label very dark grey color.
 * @property PALE_GREY: represents Shell label pale grey color.
 * @property YELLOW_GRADIENT: represents Shell label yellow gradient color.
 * @property CARD_YELLOW_GRADIENT: represents Shell label card yellow gradient color.
 * @property BLUE_GRADIENT: represents Shell label blue gradient color.
 * @property PLATINUM_GRADIENT: represents Shell label platinum gradient color.
 * @property SILVER_GRADIENT: represents Shell label silver gradient color.
 */
enum class ShellLabelColor {
    /**
     * Declaration order fixes each ordinal, so reordering or inserting entries changes any stored
     * or compared ordinal.
     */
    RED,
    GREEN,
    BLUE,
    VERY_DARK_GREY,
    PALE_GREY,
    /**
     * From here to the end, every entry is a gradient rather than a flat colour.
     */
    YELLOW_GRADIENT,
    CARD_YELLOW_GRADIENT,
    BLUE_GRADIENT,
    PLATINUM_GRADIENT,
    SILVER_GRADIENT,
}
