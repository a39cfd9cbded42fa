/*
 * Sets up a card-entry field on top of ShellIconEditText, based on what kind of card data it
 * holds. Assigning shellBrandedCardEditTextType sets everything up: its setter installs a text
 * watcher, input filters or a transformation method, plus a focus listener. The focus listener and
 * showError both lead into the overridden refreshColors, which checks the textChanged and
 * suppressClear flags to decide whether the base colour refresh runs.
 */
package com.telnono.b2c.designsystem.edittext

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern
import unnamed.PasswordMaskTransformation
import unnamed.RegexCharFilter
import unnamed.CardNumberTextWatcher
import unnamed.MaskingTransformationMethod
import unnamed.ExpirationDateTextWatcher
import unnamed.AsteriskTransformationMethod

class ShellBrandedCardEditText(
    context: Context, attrs: AttributeSet?
) :
    ShellIconEditText(context, attrs, 0) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    enum class ShellBrandedCardEditTextType { CVV, CARD, EXPIRATION_DATE, CARD_NAME, OTP }

    /**
     * The initializer writes the backing field directly without running the setter, so nothing is
     * installed until the property is assigned.
     */
    var shellBrandedCardEditTextType = ShellBrandedCardEditTextType.CARD
        set(value) {
            // The field must be stored first, because getTextWatcher and getTransformationMethod
            // read this property to pick their result.
            field = value
            when (value) {
                ShellBrandedCardEditTextType.CARD, ShellBrandedCardEditTextType.EXPIRATION_DATE -> {

                    getTextWatcher()?.let { addTextWatcher(it) }
                    // When focus is gained, the overridden refreshColors runs with its checks.
                    // When focus is lost, the base refresh is called directly and the textChanged
                    // check is skipped.
                    onFocusChangeListener = { _, focus ->
                        if (focus) {
                            refreshColors()
                        } else {
                            super.refreshColors()
                        }
                    }
                }

                ShellBrandedCardEditTextType.CVV, ShellBrandedCardEditTextType.OTP -> {
                    // Assigning filters replaces the whole array, so filters from an earlier type,
                    // such as the CARD_NAME character filter, are dropped. CVV allows 3 characters
                    // and OTP allows 6.
                    binding.editText.filters = arrayOf(
                        InputFilter.LengthFilter(if (value == ShellBrandedCardEditTextType.CVV) 3 else 6)
                    )
                    binding.editText.transformationMethod = getTransformationMethod()
                    onFocusChangeListener = { _, focus ->
                        if (focus) {
                            refreshColors()
                        } else {
                            super.refreshColors()
                        }
                    }
                }

                ShellBrandedCardEditTextType.CARD_NAME -> {
                    // Letters (including Latin-1 accented ones), spaces, apostrophes and hyphens
                    val patternRef = Ref.ObjectRef<Pattern>()
                    patternRef.element = Pattern.compile("^[a-zA-Z À-ÖØ-öø-ÿ'-]+\$")
                    val charFilter: RegexCharFilter = RegexCharFilter(patternRef)
                    binding.editText.filters = arrayOf(charFilter)
                }
            }
        }

    private fun getTextWatcher(): TextWatcher? {
        return when (shellBrandedCardEditTextType) {
            ShellBrandedCardEditTextType.CARD -> CardNumberTextWatcher(binding.editText)
            ShellBrandedCardEditTextType.EXPIRATION_DATE -> ExpirationDateTextWatcher(binding.editText)
            else -> null
        }
    }

    private fun getTransformationMethod(): TransformationMethod? {
        return when (shellBrandedCardEditTextType) {
            ShellBrandedCardEditTextType.CARD -> MaskingTransformationMethod()
            ShellBrandedCardEditTextType.EXPIRATION_DATE -> PasswordMaskTransformation()
            ShellBrandedCardEditTextType.CVV, ShellBrandedCardEditTextType.OTP -> AsteriskTransformationMethod()
            else -> null
        }
    }

    private var textChanged: Boolean = false
    private var suppressClear: Boolean = false


    override fun showError(message: String?) {
        super.showError(message)
        // Once textChanged is true, it is never reset in this class, so for CARD the override
        // stops reaching the base refresh.
        textChanged = true
    }

    override fun refreshColors() {
        if (suppressClear) {
            suppressClear = false
        } else {
            // For example, with type CARD, showError sets textChanged, and regaining focus then
            // refreshes nothing, while losing focus still runs the base refresh. For every other
            // type the base refresh runs on each call that gets here.
            if (!textChanged || shellBrandedCardEditTextType != ShellBrandedCardEditTextType.CARD) {
                super.refreshColors()
            }
        }
    }

}
