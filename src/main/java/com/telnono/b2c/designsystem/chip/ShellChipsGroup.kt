package com.telnono.b2c.designsystem.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.chip.ChipGroup
import com.telnono.b2c.designsystem.chip.ShellChip.State.DISABLE
import com.telnono.b2c.designsystem.chip.ShellChip.State.ENABLE
import com.telnono.b2c.designsystem.chip.ShellChip.State.SELECTED
import unnamed.ChipsGroupData
import unnamed.OnChipClickListener
import unnamed.ShellChipsGroupBinding

/**
 * Chip component group that represents a set of Chips together,
 * it can have 2 types (filter and choice) by each Chip on the
 * group, has 4 statuses loading, selected, disable and enable.
 */
class ShellChipsGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    private val binding = ShellChipsGroupBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Click listener to indicate which one was the selected Chip, and if it
     * was selected or at least is now true or false in case of multi state for
     * the toggle group.
     *
     */
    var onChipClickListener: ((selectedChipIndex: Int, isSelected: Boolean) -> Unit)? = null

    /** Sets [onChipClickListener] from a listener object, as the screens hand it on. */
    fun setOnChipClickListener(listener: OnChipClickListener) {
        onChipClickListener = listener::onCheckStatusChanged
    }

    /**
     * Whether the ChipGroup has the elevation on the view or not.
     *
     */
    var elevated = false

    /**
     * Whether the ChipGroup has the loading state or not.
     *
     */
    var loadingState: Boolean = false

    /**
     * Whether the ChipGroup has already a selected Chip on the created chipsData.
     *
     */
    var hasSelectedChip: Boolean = false

    /**
     * Indicates if the icon should be displayed on the ChipGroup per Chip.
     *
     */
    var showIcons: Boolean = false

    /**
     * Enable or disable the clicks for all the chips.
     *
     */
    var chipClickable: Boolean = true

    /**
     * Data list of type ChipItem, one entry per Chip in the group.
     *
     */
    var chipsData: List<ChipItem> = emptyList()
        set(value) {
            field = value
            // Every assignment rebuilds all chips from scratch, so per-chip state that was changed
            // at runtime is lost.
            binding.container.removeAllViews()
            chips = arrayListOf()
            // Worked out before the loop from the items, so in a choice group only the first
            // SELECTED item stays selected.
            selectedIndex = if (hasSelectedChip) value.indexOfFirst { it.state == SELECTED } else -1
            chipsData.forEachIndexed { index, item ->
                ShellChip(context, fillWidth = false).apply {
                    text = item.text.orEmpty()
                    // A null icon maps to 0, which hides the icon on the chip.
                    iconResId = item.icon ?: DEFAULT_VALUE
                    // A group with a selected chip is one choice; one without, filters that a second tap turns off.
                    type = if (hasSelectedChip) ShellChip.Type.CHOICE else ShellChip.Type.FILTER
                    // When a selected index is set, every other chip is forced to ENABLE so that
                    // only one chip shows as selected.
                    state = if (selectedIndex != -1 && index != selectedIndex) ENABLE else item.state ?: ENABLE
                    hasElevation = elevated
                    hasLoadingState = loadingState
                    chipClickEnabled = chipClickable
                    // ENABLE and DISABLE report false, while SELECTED or LOADING report true. The
                    // index is captured per chip.
                    setChipClickListener(ShellChip.ChipClickListener { chipState ->
                        when (chipState) {
                            ENABLE -> onChipClickListener?.invoke(index, false)
                            DISABLE -> onChipClickListener?.invoke(index, false)
                            else -> onChipClickListener?.invoke(index, true)
                        }
                    })
                    chips.add(this)
                    binding.container.addView(this)
                }
            }
        }

    private var chips: ArrayList<ShellChip> = arrayListOf()
    private var selectedIndex = -1

    init {
        addView(binding.root)
    }

    /**
     * Bind the state for the ChipsGroup hosted on ShellChipsGroup.
     *
     * @param chipsGroup ChipsGroupData that defines the state for the ChipsGroup.
     */
    fun bindGroupState(chipsGroup: ChipsGroupData) {
        // Group flags are assigned before chipsData, because its setter reads elevated,
        // loadingState and chipClickable while building each chip.
        hasSelectedChip = chipsGroup.hasSelectedChip
        showIcons = chipsGroup.showIcons
        elevated = chipsGroup.elevated
        loadingState = chipsGroup.loadingState
        chipClickable = chipsGroup.chipClickable
        val list = chipsGroup.chips
        // indexOfFirst gives -1 when no item is SELECTED, so the selection stays empty.
        if (hasSelectedChip) selectedIndex = list.indexOfFirst { it.state == SELECTED }
        chipsData = list
    }

    companion object {
        /**
         * Default initialisation for int values.
         */
        const val DEFAULT_VALUE: Int = 0
    }
}
