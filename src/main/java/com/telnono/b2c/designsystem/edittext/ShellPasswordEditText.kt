/*
 * A password input field built on ShellIconEditText that masks its input by default, lets an eye
 * button switch the mask on and off, and shows up to four requirement lines colored by status.
 * Assigning requirements redraws those lines at once, and emptyFieldErrorText swaps in a single
 * unmet requirement. showError follows the validation flag: when it is true the base error is
 * always shown; when it is false an error appears only while some requirement is NOT_FULFILLED,
 * and the field returns to neutral greys otherwise. A PasswordTextWatcher built with this field is
 * attached in init.
 */
package com.telnono.b2c.designsystem.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.ColorCompat
import unnamed.PasswordControl
import unnamed.PasswordMaskManager
import unnamed.PasswordTextWatcher
import unnamed.onClick
import unnamed.hide
import unnamed.show

class ShellPasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ShellIconEditText(context, attrs, defaultValue), PasswordControl {

    override var iconRightResId: Drawable? = null

    var passwordMaskManager: PasswordMaskManager? = null

    /**
     * When enabled, errors are always shown by the base field instead of being derived from the requirements
     */
    var validation: Boolean = false

    /**
     * Tracks which transformation is active so the eye-button click knows which way to switch;
     * only hidePassword and showPassword keep it in step.
     */
    private var showingPassword: Boolean = false

    /**
     * The password Requirements
     */
    var requirements: List<ShellIconEditTextPasswordRequirement> = emptyList()
        set(value) {
            field = value
            // Each assignment redraws the requirement lines, so callers need no separate refresh.
            updateRequirementViews()
        }

    /**
     * A fixed pool of four lines matched to requirements by index, so any entries past the fourth
     * are never displayed.
     */
    private val requirementTextViewList: List<ShellTextView> = listOf(
        binding.requirement,
        binding.secondRequirement,
        binding.thirdRequirement,
        binding.fourthRequirement
    )

    /**
     * The empty field error description.
     */
    override var emptyFieldErrorText: String = ""
        set(value) {
            field = value
            // Replaces any existing requirements with one unmet entry, so showError in
            // non-validation mode finds a NOT_FULFILLED status and shows the error.
            requirements = listOf(ShellIconEditTextPasswordRequirement(value, ShellIconEditTextPasswordRequirementStatus.NOT_FULFILLED))
            // The setter above has just shown this line; hiding it keeps the entry in effect for
            // showError, though a later updateRequirementViews call shows it again.
            binding.requirement.hide()
        }

    init {
        // The base right icon stays hidden; the eye toggle is driven through binding.showPassword
        // instead.
        binding.rightIcon.hide()

        /**
         * Default UI configuration for icon button
         */
        // Set raw, so the field keeps its typeface (setInputType makes a text password monospace).
        binding.editText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // The field starts masked, with the closed-eye image and showingPassword false, so the
        // mask, the icon and the flag agree before the first click.
        binding.editText.transformationMethod = PasswordTransformationMethod()
        binding.showPassword.setImageResource(R.drawable.ic_eye_close)
        showingPassword = false
        // Each click flips the state; the first click sees false and calls showPassword.
        binding.showPassword.onClick {
            if (showingPassword) {
                hidePassword()
            } else {
                showPassword()
            }
        }

        /**
         * Attaching the password watcher to the EditText
         */
        binding.editText.addTextChangedListener(PasswordTextWatcher(this))
    }

    /**
     * Show the password as mask text
     */
    override fun hidePassword() {
        // PasswordTransformationMethod displays each typed character as a mask dot.
        binding.editText.transformationMethod = PasswordTransformationMethod()
        binding.showPassword.setImageResource(R.drawable.ic_eye_close)
        showingPassword = false
    }

    /**
     * Show the password text
     */
    override fun showPassword() {
        // HideReturnsTransformationMethod shows the typed characters as plain text.
        binding.editText.transformationMethod = HideReturnsTransformationMethod()
        binding.showPassword.setImageResource(R.drawable.ic_eye_open)
        showingPassword = true
    }

    /**
     * We dont support assistive text in this ui component
     */
    override fun showAssistiveText(text: String?, isError: Boolean) {
    }

    override fun showError(text: String?) {
        if (validation) {
            super.showError(text ?: "requirement_error")
        } else {
            // Example: with [FULFILLED, NOT_FULFILLED] the error is shown and line two turns red;
            // with all FULFILLED the else branch resets the hint and stroke to greys, never calls
            // super.showError, and ignores text.
            if (requirements.any { it.status == ShellIconEditTextPasswordRequirementStatus.NOT_FULFILLED }) {
                super.showError(text ?: "requirement_error")
                updateRequirementViews()
                return
            } else {
                binding.inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(context.getColor(R.color.veryDarkGrey)))
                binding.inputLayout.setBoxStrokeColor(context.getColor(R.color.lightGrey))
            }
        }

        // Only the validation branch and the all-met branch reach this line, because the unmet
        // branch refreshes and returns early.
        updateRequirementViews()
    }

    /**
     * Refresh the default icon color.
     */
    override fun refreshColors() {
        if (validation) {
            super.refreshColors()
        } else {
            helper
            binding.inputLayout.setHintTextAppearance(R.style.ShellTextCaptionHint)
            binding.inputLayout.setBoxStrokeColor(context.getColor(R.color.lightGrey))
        }

        // Tints whatever eye drawable is set at the moment: very dark grey when editTextEnabled is
        // true, pale grey when it is false, and no tint when there is no drawable.
        val icon: Drawable? = binding.showPassword.drawable
        if (icon != null) {
            if (editTextEnabled) {
                DrawableCompat.setTint(icon, ColorCompat.getColor(context, R.color.veryDarkGrey))
            } else {
                DrawableCompat.setTint(icon, ColorCompat.getColor(context, R.color.paleGrey))
            }
        }
    }

    internal fun updateRequirementViews() {
        // Example: two requirements fill lines one and two and hide lines three and four; an empty
        // list hides all four.
        for (idx in requirementTextViewList.indices) {
            if (idx < requirements.size) {
                val textView = requirementTextViewList[idx]
                val requirement = requirements[idx]
                textView.show()
                textView.text = requirement.title
                textView.setTextColor(
                    when (requirement.status) {
                        ShellIconEditTextPasswordRequirementStatus.FULFILLED -> ShellTextView.TextViewColor.GREEN
                        ShellIconEditTextPasswordRequirementStatus.NOT_FULFILLED -> ShellTextView.TextViewColor.RED
                        else -> ShellTextView.TextViewColor.VERY_DARK_GREY
                    }
                )
            } else {
                requirementTextViewList[idx].hide()
            }
        }
    }

    data class ShellIconEditTextPasswordRequirement(
        val title: String,
        val status: ShellIconEditTextPasswordRequirementStatus
    )

    /**
     * Only NOT_FULFILLED counts as unmet in showError; NOT_CHECKED does not trigger an error.
     */
    enum class ShellIconEditTextPasswordRequirementStatus {
        NOT_CHECKED,
        FULFILLED,
        NOT_FULFILLED
    }

    companion object {
        /**
         * Passed as the third constructor argument to ShellIconEditText.
         */
        private const val defaultValue: Int = 0
    }
}
