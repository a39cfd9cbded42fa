/*
 * Displays one legal document as a coloured heading over an HTML body, filled by whichever of
 * showMessage, setVisible or setCancelable the view model calls. In all three, isDark picks very
 * dark grey for the heading, otherwise red. setTitle reveals an accept button that marks the terms
 * accepted, then closes with RESULT_OK through onRefresh. The top bar's navigation closes with
 * RESULT_CANCELED instead. Screen params come from the intent's "data" extra.
 */
package com.telnono.fireblade.presentation.termsandprivacy

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.textview.ShellTextView.TextViewColor
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityTermsPrivacyBinding
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.TermsAndPrivacyScreenParams
import unnamed.TermsAndPrivacyView
import unnamed.TermsAndPrivacyViewModel
import unnamed.show

/**
 * Handles the presentation of the application Terms and Conditions, Privacy Policy and Software Licensing Policy.
 */
class TermsAndPrivacyActivity : BaseActivity(), TermsAndPrivacyView {

    /**
     * Koin builds the view model with this activity passed as its parameter.
     */
    override val viewModel: TermsAndPrivacyViewModel by inject { parametersOf(this) }

    val binding: ActivityTermsPrivacyBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityTermsPrivacyBinding.inflate(layoutInflater) }

    override fun showMessage(termsAndPrivacyTitle: String, termsAndPrivacyBody: String, isDark: Boolean) {
        with(binding) {
            termsAndPrivacyHeadingText.setText(termsAndPrivacyTitle)
            // For example, isDark = true gives VERY_DARK_GREY and false gives RED; setVisible and
            // setCancelable repeat this choice.
            val textColor = if (isDark) TextViewColor.VERY_DARK_GREY else TextViewColor.RED
            termsAndPrivacyHeadingText.setTextColor(textColor)
            termsAndPrivacyBodyText.setHtmlText(termsAndPrivacyBody)
        }
    }

    /**
     * Calls the base class's handleBack directly, skipping this class's guarded override.
     */
    override fun onRetry() {
        super.handleBack()
    }

    override fun handleBack() {
        // Back is acted on only when nothing is loading and there is no error; otherwise the call
        // does nothing.
        if (!viewModel.isLoading && !viewModel.hasError) {
            viewModel.view.onRetry()
        }
    }

    override fun clearErrors() {
        // Only clears the loading flag; hasError is left as it is.
        viewModel.isLoading = false
    }

    override fun hide() {
        // Finishes without setting a result.
        finish()
    }

    override fun setVisible(isDark: Boolean) {
        with(binding) {
            // Fills the heading and body with the fixed software licence strings.
            termsAndPrivacyHeadingText.setText(getString(R.string.legal_info_software_licence_banner))
            val textColor = if (isDark) TextViewColor.VERY_DARK_GREY else TextViewColor.RED
            termsAndPrivacyHeadingText.setTextColor(textColor)
            termsAndPrivacyBodyText.setHtmlText(getString(R.string.profile_legal_software_licence_body))
        }
    }

    override fun setTitle(buttonText: String) {
        val btn = binding.acceptTermsAndConditionsButton
        btn.text = buttonText
        btn.show()
        // The accepted flag is stored before onRefresh runs, so it is set by the time the screen
        // returns RESULT_OK.
        btn.setSingleClickListener {
            viewModel.termsInteractor.setTermsAccepted(true)
            viewModel.view.onRefresh()
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return viewModel
    }

    override fun getModel(): TermsAndPrivacyScreenParams? {
        // Returns null when the intent has no extras; below API 33 the safe cast also gives null
        // for a value of another type.
        val extras = intent.extras ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", TermsAndPrivacyScreenParams::class.java)
        } else {
            extras.getSerializable("data") as? TermsAndPrivacyScreenParams
        }
    }

    override fun onRefresh() {
        // Returns RESULT_OK to the caller before closing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.termsAndPrivacyTopBar) {
            setNavigationClickListener {
                // Closing from the top bar returns RESULT_CANCELED, unlike the accept path.
                setResult(RESULT_CANCELED)
                finish()
            }
            // Links the top bar to the scroll view so it can react to scrolling, with no extra
            // listener.
            attachScrollListener(binding.termsAndPrivacyScrollView, null)
        }
    }

    override fun handleBackPress() {
        // Clears loading only when the screen is idle and error-free.
        if (!viewModel.isLoading && !viewModel.hasError)
            viewModel.view.clearErrors()
    }

    override fun setCancelable(isDark: Boolean) {
        with(binding) {
            // Fills the heading and body with the fixed location strings.
            termsAndPrivacyHeadingText.setText(getString(R.string.legal_info_location_info_banner))
            val textColor = if (isDark) TextViewColor.VERY_DARK_GREY else TextViewColor.RED
            termsAndPrivacyHeadingText.setTextColor(textColor)
            termsAndPrivacyBodyText.setHtmlText(getString(R.string.profile_legal_location_body))
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
