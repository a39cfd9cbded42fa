/*
 * Six plain constants, SWITCH to RADIO_BUTTON, with no fields or behaviour.
 */
package com.telnono.b2c.designsystem.compose.list

public enum class TrailElementType {
  SWITCH, MINI_LABEL, ICON, META_TEXT, CHECKBOX, RADIO_BUTTON
}
