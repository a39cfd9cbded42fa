/*
 * Shows a form for adding an e-gift card by number and numeric password, and acts as the view for
 * an injected view model. Input reaches the view model from the submit button and from the
 * password keyboard action. The view model then calls back here to toggle button loading, mark
 * field errors, or swap the form for a full-screen error. When a card is added, the activity
 * returns RESULT_OK with the card number and payment source id, then finishes.
 */
package com.telnono.fireblade.presentation.eGiftCards.addEGiftCard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AddEGiftCardBinding
import unnamed.AddEGiftCardView
import unnamed.AddGiftCardViewModel
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.DialogListener
import unnamed.EGiftPasswordSubmitter
import unnamed.EditorActionListener
import unnamed.ErrorDialogModel
import unnamed.PasswordMaskManager
import unnamed.ShellFSDialogViewModel
import unnamed.ViewUtils
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.setSingleClickListener
import unnamed.show

internal class AddEGiftCardActivity : BaseActivity(), AddEGiftCardView {

    /**
     * Inflated on first access without locking; onCreate attaches its root as the content view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { AddEGiftCardBinding.inflate(layoutInflater) }

    /**
     * Koin creates it with this activity passed as a parameter.
     */
    override val viewModel: AddGiftCardViewModel by inject { parametersOf(this) }

    override fun getPresenter(): BaseRouterFragment<*> {
        return viewModel
    }

    override fun showLoading() {
        binding.mainButton.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.topBar.setNavigationClickListener { finish() }

        // Card number accepts digits only, at most 40 characters.
        binding.cardNumberEditText.run {
            maxLength = 40
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Password accepts at most 10 digits, long-press is disabled, and the keyboard action is
        // routed through EGiftPasswordSubmitter.
        with(binding.passwordEditText) {
            validation = true
            passwordMaskManager = PasswordMaskManager(this, lifecycle)
            maxLength = 10
            inputType = InputType.TYPE_CLASS_NUMBER
            setLongClickable(false)
            binding.editText.setOnEditorActionListener(
                EditorActionListener(
                    EGiftPasswordSubmitter(this, this@AddEGiftCardActivity)
                )
            )
        }

        // The keyboard is hidden first, then the raw texts of both fields go to the view model
        // with no checks made here.
        binding.mainButton.setSingleClickListener {
            it.hideKeyboard()
            viewModel.submitCard(
                binding.cardNumberEditText.text,
                binding.passwordEditText.text
            )
        }
    }

    override fun hideLoading() {
        binding.mainButton.hideLoading()
    }

    override fun showCardNumberError(error: String) {
        binding.cardNumberEditText.showError(error)
    }

    override fun showPasswordError(error: String) {
        with(binding.passwordEditText) {
            // The message is carried in emptyFieldErrorText, while showError itself receives null.
            emptyFieldErrorText = error
            showError(null)
        }
    }

    override fun refreshFields() {
        binding.cardNumberEditText.refreshColors()
        binding.passwordEditText.refreshColors()
    }

    override fun hideError() {
        // Undoes showError: brings the form back and stops the dialog animation before hiding the
        // dialog.
        binding.contentContainer.show()
        binding.errorDialog.run {
            stopAnimation()
            hide()
        }
    }

    override fun showError(errorModel: ErrorDialogModel) {
        // The form is hidden while the full-screen dialog shows the model's title, subtitle and
        // button text over the cone animation.
        binding.contentContainer.hide()
        binding.errorDialog.run {
            this@run.show()
            setViewModel(
                ShellFSDialogViewModel(
                    titleText = errorModel.title,
                    subTitleText = errorModel.subtitle,
                    animationResId = R.raw.ani_cone,
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = errorModel.buttonText
                    )
                )
            )
            setOnFSDialogListener(object : DialogListener {
                // Dismissal goes through the view model: its router navigates back and its view
                // hides the error.
                override fun onPrimaryButtonClick() {
                    with(this@AddEGiftCardActivity.viewModel) {
                        router.navigateBack()
                        view.hideError()
                    }
                }
            })
        }
    }

    override fun onCardAdded(
        cardNumber: String,
        userPaymentSourceId: String
    ) {
        // The caller reads the card number and payment source id under these two extra keys.
        val intent = Intent()
        intent.putExtra(
            "resultSnackBarData", cardNumber
        )
        intent.putExtra(
            "resultUserPaymentSourceIdData", userPaymentSourceId
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED.
         */
        const val NO_RESULT = 0
    }
}
