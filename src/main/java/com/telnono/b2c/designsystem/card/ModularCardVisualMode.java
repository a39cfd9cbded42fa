/*
 * Enum whose only constant is WHITE, so it has one value.
 */
package com.telnono.b2c.designsystem.card;

public enum ModularCardVisualMode { WHITE }
