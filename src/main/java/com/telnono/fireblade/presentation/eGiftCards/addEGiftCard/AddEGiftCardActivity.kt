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

internal class AddEGiftCardActivity : BaseActivity(), AddEGiftCardView {

    /**
     * NONE skips locking, which is fine because the binding is only read on the main thread; the
     * first access inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AddEGiftCardBinding.inflate(layoutInflater) }

    /**
     * The activity passes itself as the injection parameter, so the view model is bound to this
     * view.
     */
    private val viewModel: AddGiftCardViewModel by inject { parametersOf(this) }

    override fun getPresenter(): BaseRouterFragment<*> {
        return viewModel
    }

    override fun showLoading() {
        binding.mainButton.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be set as the content before any of its child views are
        // configured.
        setContentView(binding.root)

        binding.topBar.setNavigationClickListener { finish() }

        binding.cardNumberEditText.run {
            setMaxLength(40)
            setInputType(InputType.TYPE_CLASS_NUMBER)
        }

        with(binding.passwordEditText) {
            setValidation(true)
            // The mask manager takes the activity lifecycle so that it follows this screen.
            setPasswordMaskManager(PasswordMaskManager(this, lifecycle))
            setMaxLength(10)
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setLongClickable(false)
            // Pressing the keyboard action on the password field submits through
            // EGiftPasswordSubmitter, giving a second path besides the main button.
            getBinding().editText.setOnEditorActionListener(
                EditorActionListener(
                    EGiftPasswordSubmitter(this, this@AddEGiftCardActivity)
                )
            )
        }

        // The single-click listener keeps rapid taps from sending the same card twice.
        binding.mainButton.setSingleClickListener {
            ViewUtils.hideKeyboard(it)
            viewModel.submitCard(
                binding.cardNumberEditText.getText(),
                binding.passwordEditText.getText()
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
            setEmptyFieldErrorText(error)
            // The message goes in as the empty-field error text, and showError(null) then displays
            // that stored text.
            showError(null)
        }
    }

    override fun refreshFields() {
        binding.cardNumberEditText.refreshColors()
        binding.passwordEditText.refreshColors()
    }

    override fun hideError() {
        // The form and the full-screen error are shown one at a time; this reverses showError.
        ViewUtils.show(binding.contentContainer)
        binding.errorDialog.run {
            stopAnimation()
            ViewUtils.hide(this)
        }
    }

    override fun showError(errorModel: ErrorDialogModel) {
        ViewUtils.hide(binding.contentContainer)
        binding.errorDialog.run {
            ViewUtils.show(this@run)
            setViewModel(
                ShellFSDialogViewModel(
                    title = errorModel.title,
                    subtitle = errorModel.subtitle,
                    animation = R.raw.ani_cone,
                    buttonPair = StickyButtonsViewModel(
                        primaryButtonText = errorModel.buttonText
                    )
                )
            )
            setOnFSDialogListener(object : DialogListener {
                override fun onPrimaryClick() {
                    with(viewModel) {
                        // Dismissing the error first navigates back through the view model and
                        // then restores the form.
                        navigator.navigateBack()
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
        // The card number and payment source id go back to the calling screen under these extra
        // keys.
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
        const val NO_RESULT = 0
    }
}
