/*
 * Three plain constants, ACTIVATED, DEACTIVATED and LOADING, carrying no data.
 */
package com.telnono.b2c.designsystem.compose.list

public enum class TrailInteractionStatus {
  ACTIVATED, DEACTIVATED, LOADING
}
