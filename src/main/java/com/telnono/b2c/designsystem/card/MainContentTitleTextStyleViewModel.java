/*
 * Enum whose only constant is HEADING_7, so it has one value.
 */
package com.telnono.b2c.designsystem.card;

public enum MainContentTitleTextStyleViewModel { HEADING_7 }
