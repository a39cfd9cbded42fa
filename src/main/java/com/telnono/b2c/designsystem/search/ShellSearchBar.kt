/*
 * Builds a search field from an inflated binding. Touch, key and click listeners, built from
 * outside classes that receive the bar, lead into setState. When ACTIVE, setState focuses the edit
 * text and asks for the keyboard; when INACTIVE, it clears focus and hides the keyboard. Either
 * way it reports the change to the event listener. Every text change toggles the clear icon and
 * forwards the text. The clear icon empties the field, which runs that text watcher with empty
 * text before onSearchCleared.
 */
package com.telnono.b2c.designsystem.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import unnamed.SearchBarClickListener
import unnamed.SearchBarEnterKeyListener
import unnamed.SearchBarEventListener
import unnamed.SearchBarListener
import unnamed.SearchBarTouchListener
import unnamed.SearchListener
import unnamed.ShellSearchBarBinding
import unnamed.dpToPx
import unnamed.gone
import unnamed.hideKeyboard
import unnamed.show

/**
 * Search input of the design system. Touching it makes it ACTIVE (focus and keyboard); Enter hands
 * the text to searchListener; the clear icon empties it and reports onSearchCleared.
 */
class ShellSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ShellSearchBarBinding = ShellSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var state: SearchBarState = SearchBarState.INACTIVE

    @JvmField
    var listener: SearchBarListener? = null

    @JvmField
    var searchListener: SearchListener? = null

    @JvmField
    val inputField: EditText? = binding.shellSearchEditText

    private var searchBarEventListener: SearchBarEventListener? = null

    var disableElevation: Boolean = false
        set(value) {
            field = value
            // Setting false restores DEFAULT_ELEVATION through dpToPx, not any elevation that was
            // set elsewhere.
            elevation = if (value) 0f else DEFAULT_ELEVATION.dpToPx
        }

    /**
     * Reading gives an empty string when the editable is null. Writing replaces the text, so the
     * text watcher runs just as it does for typing.
     */
    var searchText: String
        get() = binding.shellSearchEditText.text?.toString() ?: ""
        set(value) {
            binding.shellSearchEditText.setText(value)
        }

    init {
        // Set directly, because the initial value of disableElevation does not run its setter.
        elevation = DEFAULT_ELEVATION.dpToPx
        with(binding.shellSearchEditText) {
            setOnTouchListener(SearchBarTouchListener(this@ShellSearchBar))
            setOnKeyListener(SearchBarEnterKeyListener(this@ShellSearchBar, this))
            doAfterTextChanged { editable ->
                val text = editable?.toString() ?: ""
                // Runs on every change, including setText and clear from code, so the clear icon
                // always follows the text.
                if (text.isEmpty()) binding.shellSearchCleanIcon.gone() else binding.shellSearchCleanIcon.show()
                searchBarEventListener?.onSearchTextChanged(text)
            }
        }
        binding.shellSearchCleanIcon.setOnClickListener {
            inputField?.text?.clear()
            onClear()
        }
        // Clicks on the frame itself go to SearchBarClickListener.
        setOnClickListener(SearchBarClickListener(this))
    }

    /**
     * state is a public field, so assigning it directly skips the focus, keyboard and listener
     * calls; this method does all three.
     */
    fun setState(newState: SearchBarState) {
        state = newState
        val editText = binding.shellSearchEditText
        when (newState) {
            SearchBarState.ACTIVE -> {
                editText.requestFocus()
                // showSoftInput needs the view focused, which is why requestFocus comes first.
                val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                searchBarEventListener?.onSearchAttached()
            }
            SearchBarState.INACTIVE -> {
                editText.clearFocus()
                editText.hideKeyboard()
                searchBarEventListener?.onSearchBarCollapsed()
            }
        }
    }

    fun setSearchBarEventListener(listener: SearchBarEventListener?) {
        // Replaces any earlier event listener, and null stops its callbacks. The SearchListener
        // adapter made for an earlier listener stays in place when null is passed.
        searchBarEventListener = listener
        // Enter hands the text to the event listener as the submitted query when no search
        // listener takes it.
        if (searchListener == null && listener != null) searchListener = SearchListener { listener.onQueryChanged(it) }
    }

    fun setInputHint(hint: String) {
        binding.shellSearchEditText.hint = hint
    }

    fun clearContent() {
        // Empties the field through the same text watcher, which hides the clear icon, but does
        // not report onSearchCleared as the clear icon does.
        binding.shellSearchEditText.text?.clear()
    }

    fun onClear() {
        searchBarEventListener?.onSearchCleared()
    }

    /**
     * Shows the extra icon at the end of the bar; 0 hides it.
     */
    fun setExtraButtonIcon(resId: Int) {
        // 0 is never a valid resource id, so it serves as the value that hides the icon.
        if (resId == 0) {
            binding.shellSearchBarExtraIconLayout.gone()
        } else {
            binding.shellSearchBarExtraIcon.setImageResource(resId)
            binding.shellSearchBarExtraIconLayout.show()
        }
    }

    companion object {
        const val DEFAULT_SCALE = 1f
        const val DEFAULT_ELEVATION = 4f
    }
}
