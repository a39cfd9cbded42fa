package unnamed

import com.telnono.b2c.designsystem.chip.ChipItem

/**
 * The state a [com.telnono.b2c.designsystem.chip.ShellChipsGroup] is bound to: its chips, whether
 * one of them is the selected one, whether icons show, whether the chips are elevated, and the
 * group's further options (defaults when null).
 */
data class ChipsGroupData(
    val chips: List<ChipItem>,
    val hasSelectedChip: Boolean,
    val showIcons: Boolean,
    val elevated: Boolean,
    val options: ChipsGroupOptions?
) {
    val loadingState: Boolean get() = options?.loadingState ?: false

    val chipClickable: Boolean get() = options?.chipClickable ?: true
}

/** Whether the chips show a loading state and whether they can be clicked. */
data class ChipsGroupOptions(
    val loadingState: Boolean = false,
    val chipClickable: Boolean = true
)

/** Told which chip of a group was clicked and whether it is now selected. */
fun interface OnChipClickListener {
    fun onCheckStatusChanged(index: Int, isChecked: Boolean)
}
