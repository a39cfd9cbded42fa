/*
 * A PIN entry view that inflates its layout into itself and routes typing through a hidden input
 * to a bullets view. The input's length filter and the bullet count are always set together, so
 * the input can't take more characters than there are bullets. A PinCodeTextWatcher built with
 * this view reacts to each text change. clearPin, showError, clearError and setLoading reset or
 * restyle the same child views directly.
 */
package com.telnono.b2c.designsystem.textfields

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import unnamed.PinCodeTextWatcher
import unnamed.ShellPinCodeTextFieldBinding
import unnamed.gone
import unnamed.show

/**
 * PIN entry: digits go to a hidden input and show as bullets (PinCodeTextWatcher). When
 * pincodeLength digits are in, the entered-listener gets the PIN.
 */
class ShellPinCodeTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding: ShellPinCodeTextFieldBinding =
        ShellPinCodeTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

    // Length of the input the bullets currently show.
    @JvmField
    var enteredLength: Int = 0

    /**
     * Applied again in init so that the filter and the bullet count match from the first layout.
     */
    private var pincodeLength: Int = ShellPinCodeBulletsView.DEFAULT_BULLET_COUNT

    private var onPinCodeEnteredListener: ((String) -> Unit)? = null

    init {
        binding.shellPinCodeInput.addTextChangedListener(PinCodeTextWatcher(this))
        // Tapping the bullets focuses the hidden input and asks for the soft keyboard.
        binding.bulletsView.setOnClickListener { requestPinFocus() }
        setPincodeLength(pincodeLength)
    }

    fun getPincodeLength(): Int = pincodeLength

    /**
     * Replaces the input's whole filter array, so any other filter set on it is dropped. With
     * length 4, a fifth digit is rejected and four bullets are drawn.
     */
    fun setPincodeLength(length: Int) {
        pincodeLength = length
        binding.shellPinCodeInput.filters = arrayOf(InputFilter.LengthFilter(length))
        binding.bulletsView.bulletCount = length
        binding.bulletsView.invalidate()
    }

    fun getOnPinCodeEnteredListener(): ((String) -> Unit)? = onPinCodeEnteredListener

    fun setOnPinCodeEnteredListener(listener: ((String) -> Unit)?) {
        onPinCodeEnteredListener = listener
    }

    /**
     * Empties the input and all bullets (the watcher takes back one bullet per change).
     */
    fun clearPin() {
        binding.shellPinCodeInput.text?.clear()
        // Reset after the clear, whatever the watcher did during it, so the field and the bullets
        // end in the empty state. -1 is the index clearPin gives for no filled bullet.
        enteredLength = 0
        binding.bulletsView.currentIndex = -1
        binding.bulletsView.invalidate()
    }

    fun showError(message: String) {
        binding.shellPinCodeErrorText.text = message
        binding.shellPinCodeErrorText.show()
        binding.bulletsView.isError = true
        binding.bulletsView.invalidate()
    }

    fun clearError() {
        binding.shellPinCodeErrorText.gone()
        binding.bulletsView.isError = false
        binding.bulletsView.invalidate()
    }

    fun requestPinFocus() {
        val input = binding.shellPinCodeInput
        input.requestFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * While loading, the input takes no digits.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) binding.shellPinCodeLoading.show() else binding.shellPinCodeLoading.gone()
        // Disabling keeps the digits already typed and blocks only new input.
        binding.shellPinCodeInput.isEnabled = !isLoading
    }
}
