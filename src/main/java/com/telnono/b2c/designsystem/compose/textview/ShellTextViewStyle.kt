/*
 * Fifteen plain constants naming text styles, BUTTON to LINK, without data.
 */
package com.telnono.b2c.designsystem.compose.textview

public enum class ShellTextViewStyle {
  BUTTON, HEADER, CAPTION, CAPTION_BOLD, HEADING4, HEADING5, HEADING6, SUBTITLE1, SUBTITLE2, HUGEBODY1, HUGEBODY2, BODY1, BODY2, OVERLINE, LINK
}
