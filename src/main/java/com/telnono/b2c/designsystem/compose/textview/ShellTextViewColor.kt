/*
 * Maps each named text colour to a Compose Color from ColorTokens, exposed as value, so callers
 * choose a colour by enum constant instead of by token. Constant names do not always match their
 * token. VERY_DARK_GREY reads DARK_GREY1, DARK_GREY reads DARK_GREY2 and DARK_BLUE reads ACCENT,
 * so check the token before reusing a name.
 */
package com.telnono.b2c.designsystem.compose.textview

import androidx.compose.ui.graphics.Color

import unnamed.ColorTokens

public enum class ShellTextViewColor(public val value: Color) {
  VERY_DARK_GREY(ColorTokens.DARK_GREY1),
  DARK_GREY(ColorTokens.DARK_GREY2),
  WHITE(ColorTokens.WHITE),
  RED(ColorTokens.RED),
  GREEN(ColorTokens.GREEN),
  LIGHT_GREY(ColorTokens.LIGHT_GREY),
  MID_GREY(ColorTokens.MID_GREY),
  PALE_GREY(ColorTokens.PALE_GREY),
  TRANSPARENT_50_VERY_DARK_GREY(ColorTokens.TRANSPARENT_50_DARK_GREY1),
  TRANSPARENT_50_DARK_GREY(ColorTokens.TRANSPARENT_50_DARK_GREY2),
  AIRMILES_BLUE(ColorTokens.DARK_BLUE),
  AIRMILES_GOLD(ColorTokens.GOLD),
  AIRMILES_BLACK(ColorTokens.BLACK),
  LIGHT_GREEN(ColorTokens.LIGHT_GREEN),
  DARK_BLUE(ColorTokens.ACCENT),
  WHITE_TEXT_BUTTON(ColorTokens.WHITE_TEXT_BUTTON),
  VERY_DARK_GREY_TEXT_BUTTON(ColorTokens.VERY_DARK_GREY_TEXT_BUTTON),
  DARK_GREY_TEXT_BUTTON(ColorTokens.DARK_GREY_TEXT_BUTTON),
  DARK_BLUE_ACTION_BUTTON(ColorTokens.DARK_BLUE_ACTION_BUTTON),
  TRANSPARENT(ColorTokens.TRANSPARENT)


}
