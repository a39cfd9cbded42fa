/*
 * Two plain constants, BACK and CLOSE, with no attached data.
 */
package com.telnono.b2c.designsystem.compose.topbar

public enum class NavigationOption {
  BACK, CLOSE
}
