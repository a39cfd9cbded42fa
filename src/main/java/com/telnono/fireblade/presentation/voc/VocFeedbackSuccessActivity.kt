/*
 * Shows a full-screen confirmation after a VoC survey is submitted and implements VocFeedbackView
 * for the Koin-injected VocSurveyPresenter. getFeedbackData hands the presenter the survey
 * parameters from the launching intent. The presenter can then call showPositiveConfirmation or
 * showNegativeConfirmation. Both fill the same dialog with different title and body strings but
 * the same OK button and heart animation. Only the primary button leaves, via the presenter's
 * router. The dialog animation runs only while the activity is resumed.
 */
package com.telnono.fireblade.presentation.voc

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.DialogListener
import unnamed.GenericFullscreenDialogBinding
import unnamed.ShellFSDialogViewModel
import unnamed.VocFeedbackView
import unnamed.VocSubmitSurveyParameters
import unnamed.VocSurveyPresenter

/**
 * Screen which shows the VoC feedback submitted confirmation.
 *
 */
class VocFeedbackSuccessActivity : BaseActivity(), VocFeedbackView {

    /**
     * The presenter reference.
     */
    @get:JvmName("presenterValue")
    private val presenter: VocSurveyPresenter by inject { parametersOf(this) }

    override fun getPresenter(): VocSurveyPresenter = presenter

    /**
     * The binding reference.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GenericFullscreenDialogBinding.inflate(layoutInflater, null, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is attached before super.onCreate, so the view already exists when the base
        // class's onCreate runs.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun getFeedbackData(): VocSubmitSurveyParameters? {
        // On API 33+ the typed getSerializable is used. Below that, `as?` yields null for a
        // missing or wrong-typed "data" extra.
        return intent.extras?.let {
            when {
                Build.VERSION.SDK_INT >= 33 -> it.getSerializable("data", VocSubmitSurveyParameters::class.java)
                else -> it.getSerializable("data") as? VocSubmitSurveyParameters
            }
        }
    }

    override fun showPositiveConfirmation() {
        with(binding.dialog) {
            val message = getString(R.string.voc_confirmation_submission_positive_body)
            val title = getString(R.string.voc_confirmation_submission_positive_title)
            val buttonViewModel = StickyButtonsViewModel(getString(R.string.voc_confirmation_submission_ok_button))
            // The titleText, subTitleText, stickyButtonsViewModel and animationResId arguments
            // change the dialog's content, replacing whatever it showed before.
            viewModel = ShellFSDialogViewModel(false, true, titleText = title, subTitleText = message, stickyButtonsViewModel = buttonViewModel, animationResId = R.raw.ani_heart)
            onFSDialogListener = object : DialogListener {
                // Close and secondary are left empty, so only the primary button leaves
                // the screen.
                override fun onCloseButtonClick() {}

                override fun onSecondaryButtonClick() {}

                override fun onPrimaryButtonClick() {
                    // Closing goes through the presenter's router rather than calling finish()
                    // directly.
                    presenter.router.close()
                }
            }
        }
    }

    /**
     * This differs from showPositiveConfirmation only in the negative title and body strings.
     */
    override fun showNegativeConfirmation() {
        with(binding.dialog) {
            val message = getString(R.string.voc_confirmation_submission_negative_body)
            val title = getString(R.string.voc_confirmation_submission_negative_title)
            val buttonViewModel = StickyButtonsViewModel(getString(R.string.voc_confirmation_submission_ok_button))
            viewModel = ShellFSDialogViewModel(false, true, titleText = title, subTitleText = message, stickyButtonsViewModel = buttonViewModel, animationResId = R.raw.ani_heart)
            onFSDialogListener = object : DialogListener {
                // As in the positive case, close and secondary do nothing.
                override fun onCloseButtonClick() {}

                override fun onSecondaryButtonClick() {}

                override fun onPrimaryButtonClick() {
                    presenter.router.close()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The animation is started here and stopped in onPause, so it only plays while the screen
        // is in the foreground.
        binding.dialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }

    override val viewModel: BaseRouterFragment<*> get() {
        return presenter
    }
}
