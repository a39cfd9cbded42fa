/*
 * Enum whose only constant is ONE_ONE, so it has one value.
 */
package com.telnono.b2c.designsystem.card;

public enum MainImageFormat { ONE_ONE }
