package com.telnono.b2c.designsystem.chip

import android.view.View

/**
 * The chip's click: a disabled or loading chip ignores it; a filter chip toggles between enabled
 * and selected, a choice chip becomes selected; a chip with a loading state loads instead of
 * showing itself selected. The chip's listener gets the new state.
 */
class ChipLayoutListener(private val chip: ShellChip) : (View) -> Unit {

    override fun invoke(view: View) {
        if (chip.state == ShellChip.State.DISABLE || chip.state == ShellChip.State.LOADING) return
        val selected = chip.type == ShellChip.Type.CHOICE || chip.state != ShellChip.State.SELECTED
        chip.state = when {
            !selected -> ShellChip.State.ENABLE
            chip.hasLoadingState -> ShellChip.State.LOADING
            else -> ShellChip.State.SELECTED
        }
        chip.chipClickListener?.onChipClicked(chip.state)
    }
}
