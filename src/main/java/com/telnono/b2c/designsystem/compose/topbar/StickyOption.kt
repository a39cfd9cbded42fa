/*
 * Two plain constants, WITHOUT_ELEVATION and WITH_ELEVATION, carrying no data.
 */
package com.telnono.b2c.designsystem.compose.topbar

public enum class StickyOption {
  WITHOUT_ELEVATION, WITH_ELEVATION
}
