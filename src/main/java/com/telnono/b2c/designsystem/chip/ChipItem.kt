package com.telnono.b2c.designsystem.chip

/**
 * One chip of a [ShellChipsGroup]: its icon (none when null), its text and its state (ENABLE when
 * null).
 */
data class ChipItem(
    val icon: Int?,
    val text: String?,
    val state: ShellChip.State?
)
