package com.telnono.b2c.designsystem.compose.button

/**
 * Shell button styles:
 *
 * @property PRIMARY_YELLOW: represents yellow Shell primary button.
 * @property PRIMARY_RED: represents red Shell primary button.
 * @property PRIMARY_BLUE: represents blue Shell primary button.
 * @property SECONDARY: represents Shell secondary button.
 * @property TERTIARY: represents Shell tertiary button.
 * @property MINI_PRIMARY: represents Shell mini primary  button.
 * @property MINI_SECONDARY:  represents Shell mini secondary button.
 */
enum class ShellButtonStyle {
    /**
     * Declaration order fixes each ordinal, so reordering or inserting entries changes any stored
     * or compared ordinal.
     */
    PRIMARY_YELLOW,
    PRIMARY_RED,
    PRIMARY_BLUE,
    SECONDARY,
    TERTIARY,
    MINI_PRIMARY,
    MINI_SECONDARY,
}
