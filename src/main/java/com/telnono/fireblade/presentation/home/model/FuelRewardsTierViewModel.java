package com.telnono.fireblade.presentation.home.model;

import java.io.Serializable;

/**
 * Enumerates the fuel rewards tiers displayed on the UI.
 */
public enum FuelRewardsTierViewModel implements Serializable {
    /**
     * Declaration order fixes ordinal values, so reordering changes any ordinal-based comparisons.
     */
    GOLD,
    SILVER,
    GOLD_PLUS
}
