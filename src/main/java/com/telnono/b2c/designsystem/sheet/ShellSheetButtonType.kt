/*
 * Two constants, HORIZONTAL and VERTICAL, marked Serializable and carrying no data.
 */
package com.telnono.b2c.designsystem.sheet

import java.io.Serializable

public enum class ShellSheetButtonType : Serializable {
  HORIZONTAL, VERTICAL
}
