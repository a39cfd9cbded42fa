/*
 * A text input field built from an inflated layout that holds an input layout, an edit text, left
 * and right icons and an assistive text line below. Its properties write straight through to those
 * views. The init block reads the XML attributes and assigns them through the same setters, so the
 * icon and text setters recompute padding along the way. Every text change calls refreshColors,
 * which clears the error, shows the helper again and recolors the field for its enabled state;
 * showError puts the field into a red state that lasts until the next edit. Instance state carries
 * only the text, through SavedState.
 */
package com.telnono.b2c.designsystem.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.ColorCompat
import unnamed.DrawableTint
import unnamed.EditTextFocusListener
import unnamed.LayoutShellIconEditTextBinding
import unnamed.TextChangeListener
import unnamed.dpToPx
import unnamed.hide
import unnamed.setClickListener
import unnamed.show
import unnamed.toArrayList

/**
 * Customized TextInputLayout with a base ShellIcon.
 */
@Suppress("TooManyFunctions")
open class ShellIconEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated view.
     */
    val binding = LayoutShellIconEditTextBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Adds or removes one AllCaps filter and keeps every other filter; setting true twice adds no
     * second copy, because an existing AllCaps filter is looked for first.
     */
    var forceCaps: Boolean = false
        set(value) {
            field = value
            // The filters are an array, so the change is made on a list and the whole array is
            // assigned back.
            val inputFilters = binding.editText.filters.toArrayList()
            val filter = inputFilters.find { it is InputFilter.AllCaps }
            if (filter == null) {
                if (value) inputFilters += InputFilter.AllCaps()
            } else if (!value) {
                inputFilters -= filter
            }
            binding.editText.filters = inputFilters.toTypedArray()
        }

    /**
     * Remembers the watcher now attached, so that replacing or clearing the mask detaches the old
     * one before the new one is added.
     */
    private var attachedMaskWatcher: TextWatcher? = null
    var mask: TextWatcher? = null
        set(value) {
            // Assigning the same watcher again returns here, so it is never attached twice.
            if (field == value) return
            field = value
            binding.editText.removeTextChangedListener(attachedMaskWatcher)
            attachedMaskWatcher = null
            if (value != null) {
                attachedMaskWatcher = value
                binding.editText.addTextChangedListener(value)
            }
        }

    var editTextEnabled: Boolean = true
        set(value) {
            // The field must be stored before refreshColors, which reads it to choose the enabled
            // or disabled colors.
            field = value
            binding.editText.isEnabled = value
            refreshColors()
        }

    private var focusChangeCallback: ((View, Boolean) -> Unit)? = null

    /**
     * Holds a Drawable despite its name; null hides the icon view.
     */
    open var iconRightResId: Drawable? = null
        set(value) {
            value?.let {
                binding.rightIcon.show()
                binding.rightIcon.setImageDrawable(it)
            } ?: binding.rightIcon.hide()
            // Stored before updatePadding, which reads this property to size the right padding.
            field = value
            updatePadding()
        }

    open var iconLeftResId: Drawable? = null
        set(value) {
            value?.let {
                binding.leftIcon.show()
                binding.leftIcon.setImageDrawable(it)
            } ?: binding.leftIcon.hide()
            field = value
            updatePadding()
        }

    var expanded = false
        set(value) {
            field = value
            // When true, the edit text may use several lines.
            binding.editText.isSingleLine = !value
        }

    var inputType = InputType.TYPE_CLASS_TEXT
        set(value) {
            if (field != value) {
                field = value
                binding.editText.inputType = value
            }
        }

    /**
     * Setting a helper shows it at once in the non-error color; an empty helper hides the
     * assistive line.
     */
    open var helper: String = ""
        set(value) {
            showAssistiveText(value, false)
            field = value
        }

    /**
     * When this is not empty, each edit hides the assistive line and disables the error right
     * after refreshColors has shown the helper, so the helper is not visible after an edit.
     */
    open var emptyFieldErrorText: String = ""

    var textStyle: ShellTextView.TextViewStyle = ShellTextView.TextViewStyle.BODY1
        set(value) {
            // Applies the text appearance resource of the chosen style to the edit text.
            binding.editText.setTextAppearance(value.resId)
            field = value
        }

    init {
        // The binding was inflated without attaching, so its root is added here.
        addView(binding.root)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShellIconEditText,
            defStyleAttr,
            0
        ).apply {
            try {
                // The attribute may be a string resource or a literal; a resource id of 0 means it
                // is not a reference, so the raw string is read, and an absent attribute gives "".
                text = getResourceId(R.styleable.ShellIconEditText_text, 0).let {
                    if (it != 0) context.getString(it) else {
                        getString(R.styleable.ShellIconEditText_text)
                    }
                } ?: ""

                // An integer attribute picks the style by its ordinal; when it is absent, the
                // current BODY1 style is kept.
                textStyle = ShellTextView.TextViewStyle.values()[getInteger(
                    7,
                    textStyle.ordinal
                )]

                hint = getResourceId(R.styleable.ShellIconEditText_hint, 0).let {
                    if (it != 0) context.getString(it) else {
                        getString(R.styleable.ShellIconEditText_hint)
                    }
                } ?: ""

                // Yields 0 when absent, which the maxLength setter ignores, leaving the filters
                // unchanged.
                maxLength = getInteger(5, 0)

                // Assigned through their setters, so the icon views are shown or hidden and the
                // padding is recomputed.
                iconRightResId = getDrawable(4)
                iconLeftResId = getDrawable(3)

                // Same resource-or-literal lookup as the text and hint.
                helper = getResourceId(1, 0).let {
                    if (it != 0) context.getString(it) else {
                        getString(1)
                    }
                } ?: ""

                inputType = getInteger(
                    0,
                    InputType.TYPE_CLASS_TEXT
                )

                // Recomputes the padding once every attribute has been applied.
                updatePadding()
            } finally {
                // Runs in finally, so the attribute array is recycled even when reading an
                // attribute throws.
                recycle()
            }
        }

        // Runs after every edit, including edits made by the text setter and by restored state.
        binding.editText.addTextChangedListener(object : TextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                refreshColors()
                if (emptyFieldErrorText.isNotEmpty()) {
                    binding.requirement.hide()
                    binding.inputLayout.isErrorEnabled = false
                }
            }
        })

        binding.editText.onFocusChangeListener = EditTextFocusListener(this, context)
    }

    /**
     * Add a new text change watcher.
     */
    fun addTextWatcher(watcher: TextWatcher) {
        // This class has no method to remove watchers added here.
        binding.editText.addTextChangedListener(watcher)
    }

    /**
     * Runs onChanged after every change of the text.
     */
    fun addTextWatcher(onChanged: () -> Unit) {
        // Only afterTextChanged forwards to the callback; the other two methods do nothing.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChanged()
            }
        })
    }

    /**
     * Leaves room for the icons. For example, with a 24 px left icon on a screen where 16dp is 32
     * px, the left padding is 56 px, and with no left icon it is 4dp. Top and bottom are always
     * 28dp and 7dp. With no right icon, the edit text keeps its current right padding, so padding
     * added for an earlier icon remains. A drawable with no intrinsic size reports a width of -1.
     */
    fun updatePadding() {
        binding.editText.setPadding(
            iconLeftResId?.intrinsicWidth?.let {
                it + 16.dpToPx.toInt()
            } ?: 4.dpToPx.toInt(),
            28.dpToPx.toInt(),
            iconRightResId?.intrinsicWidth?.let {
                it + 16.dpToPx.toInt()
            } ?: binding.editText.paddingRight,
            7.dpToPx.toInt()
        )
    }

    /**
     * Define the max length for the input.
     */
    var maxLength: Int
        get() = 0
        set(value) {
            // Values of 0 or below do nothing, so an earlier limit stays in place.
            if (value > 0) {
                val inputFilters = binding.editText.filters.toArrayList()
                // Removes any existing LengthFilter, so only one limit applies.
                inputFilters.removeAll { it is InputFilter.LengthFilter }
                inputFilters.add(InputFilter.LengthFilter(value))
                binding.editText.filters = inputFilters.toTypedArray()
            }
        }

    /** Input filters that check each change to the text (the pump number field takes digits only). */
    fun setValidators(validators: List<InputFilter>) {
        // Appends to the current filters without checking for duplicates, so calling this twice
        // with the same filters adds them twice.
        binding.editText.filters = (binding.editText.filters.toArrayList() + validators).toTypedArray()
    }

    /**
     * Define the hint text.
     */
    var hint: String
        get() = binding.inputLayout.hint.toString()
        set(value) {
            // The hint belongs to the input layout, not to the edit text.
            binding.inputLayout.hint = value
        }

    /**
     * Define the text.
     */
    open var text: String
        get() = binding.editText.text.toString()
        set(value) {
            // Returns early on equal text, so no watcher, mask or refreshColors runs for an
            // assignment that changes nothing.
            if (binding.editText.text.toString() == value) return
            binding.editText.setText(value)
            updatePadding()
        }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view saves state, and the text travels in SavedState. The inner views of
        // several instances share ids, so they do not restore one another's state.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * When a view is destroyed and recreated, it typically restores the visible view state
     * automatically through onRestoreInstanceState(Parcelable). The default implementation
     * restores any customized view's properties and IDs, such as the text in an EditText widget.
     * If your View must save additional information, you can implement onSaveInstanceState().
     */
    override fun onSaveInstanceState(): Parcelable? {
        // When the base class has no state, null is returned and the text is not saved.
        return if (super.onSaveInstanceState() != null) {
            SavedState(super.onSaveInstanceState()!!).apply {
                this.savedText = text
            }
        } else {
            null
        }
    }

    /**
     * When a view is destroyed and recreated, it typically restores the visible view state
     * automatically through onRestoreInstanceState(Parcelable). The default implementation
     * restores any customized view's properties and IDs, such as the text in an EditText widget.
     * If your View must save additional information, you can implement onSaveInstanceState().
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                // Restored through the text setter, which fires the watchers and refreshColors
                // unless the text is already equal.
                text = state.savedText
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * Set a click on the right trailing icon.
     */
    fun setClickableTrailingIcon(func: (View) -> Unit) {
        binding.rightIcon.setClickListener {
            func.invoke(it)
        }
    }

    /**
     * Enable or disable the selection from the edit text.
     */
    fun setSelectionEnabled(value: Boolean) = with(binding.editText) {
        // Turning selection off also blocks long-click, and both the selection and the insertion
        // action modes get the matching callbacks.
        isLongClickable = value
        customSelectionActionModeCallback =
            if (value) SelectionCallbacks.enabled else SelectionCallbacks.disabled
        customInsertionActionModeCallback =
            if (value) SelectionCallbacks.enabled else SelectionCallbacks.disabled
    }

    /**
     * Writes the text after the base state, and createFromParcel reads it back in that same order.
     */
    class SavedState : BaseSavedState {
        var savedText: String = ""

        constructor(parcel: Parcel) : super(parcel)
        constructor(parcelable: Parcelable) : super(parcelable)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(savedText)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source).apply {
                    // A null string read from the parcel becomes "".
                    savedText = source.readString() ?: ""
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Set the listener callback.
     */
    var onFocusChangeListener: ((View, Boolean) -> Unit)?
        get() = focusChangeCallback
        set(value) {
            focusChangeCallback = value
        }

    /**
     * Show the assistive text below the field, in red for errors, or hide it when there is no text.
     */
    open fun showAssistiveText(text: String?, isError: Boolean) {
        with(binding.requirement) {
            // Null or empty text hides the line.
            if (!text.isNullOrEmpty()) {
                show()
                this.text = text
                setTextColor(if (isError) ShellTextView.TextViewColor.RED else ShellTextView.TextViewColor.DARK_GREY)
            } else {
                hide()
            }
        }
    }

    /**
     * Show error state
     */
    open fun showError(text: String?) {
        showAssistiveText(text, true)
        binding.inputLayout.apply {
            // A single space puts the input layout into its error state while the message itself
            // appears in the assistive line.
            error = " "
            // When the input layout has exactly two children, the second one is hidden.
            if (childCount == 2) getChildAt(1).visibility = GONE
            // Tints only when a right icon is set and its view has a drawable; the red stays until
            // refreshColors runs, for example on the next edit.
            if (iconRightResId != null) binding.rightIcon.drawable?.let { drawable ->
                DrawableTint.Impl.setTint(drawable, ColorCompat.getColor(context, R.color.red))
            }
            setDefaultHintTextColor(
                ColorStateList.valueOf(context.getColor(R.color.red))
            )
        }
    }

    /**
     * Apply the colors of the enabled or disabled state.
     */
    open fun refreshColors() {
        // Shows the helper in the non-error color and clears the error, which undoes showError.
        showAssistiveText(helper, false)
        binding.inputLayout.apply {
            error = null

            // Inside this block, setDefaultHintTextColor and boxStrokeColor act on the input
            // layout, while setHintTextColor and setTextColor act on the edit text.
            binding.editText.apply {
                // Reads the outer property explicitly, because a plain isEnabled here would be the
                // edit text's own flag.
                val isEnabled = this@ShellIconEditText.editTextEnabled

                val icon = binding.rightIcon
                val requirement = binding.requirement

                if (isEnabled) {
                    setDefaultHintTextColor(
                        ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey))
                    )
                    boxStrokeColor = context.getColor(R.color.lightGrey)
                    setHintTextColor(context.getColor(R.color.veryDarkGrey))
                    setTextColor(context.getColor(R.color.veryDarkGrey))
                    requirement.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)

                    // The right icon is tinted only when one is set.
                    if (iconRightResId != null) {
                        DrawableTint.Impl.setTint(
                            icon.drawable,
                            ColorCompat.getColor(context, R.color.veryDarkGrey)
                        )
                    }
                } else {
                    setDefaultHintTextColor(
                        ColorStateList.valueOf(context.getColor(R.color.paleGrey))
                    )
                    boxStrokeColor = context.getColor(R.color.paleGrey)
                    setHintTextColor(context.getColor(R.color.paleGrey))
                    setTextColor(context.getColor(R.color.transparentVeryDarkGrey50))
                    requirement.setTextColor(ShellTextView.TextViewColor.TRANSPARENT_50_DARK_GREY)

                    if (iconRightResId != null) {
                        DrawableTint.Impl.setTint(
                            icon.drawable,
                            ColorCompat.getColor(context, R.color.paleGrey)
                        )
                    }
                }
            }
        }
    }
}
