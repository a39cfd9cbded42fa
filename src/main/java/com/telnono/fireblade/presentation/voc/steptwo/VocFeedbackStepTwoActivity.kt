/*
 * Runs the staff interaction step of the feedback. Like the first step, it fills a recycler with a
 * VocFeedbackAdapter, but it adds a visible secondary "no interaction" button. Its clicks go to
 * VocFeedbackStepTwoViewModel through onSubmitPressed and onNoInteractionPressed. The view model
 * calls back to bind the form, switch the loading and enabled state of both buttons, and push
 * staff options and header data. It also reports a failed submit with a snackbar. Screen names
 * sent to analytics switch between "Feedback staff screen 1" and "2" depending on
 * wasInteractedWith.
 */
package com.telnono.fireblade.presentation.voc.steptwo

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity2
import unnamed.FeedbackAnalyticsTracker
import unnamed.LazyScopeHolder
import unnamed.PaymentDetailsView
import unnamed.ShellSnackbar
import unnamed.StringResolver
import unnamed.SurveyOptionItem
import unnamed.VocFeedbackStepTwoViewModel
import unnamed.VocFeedbackAdapter
import unnamed.VocFeedbackBinding
import unnamed.VocGeneralSurveyRouterParams
import unnamed.VocSurveyResult
import unnamed.visible
import unnamed.hideKeyboard
import com.shell.sitibv.motorist.america.R

/**
 * The activity used for the staff interaction step of the feedback.
 */
class VocFeedbackStepTwoActivity : BaseActivity2(), PaymentDetailsView {

    // The viewModel associated with this view.
    override val viewModel: VocFeedbackStepTwoViewModel by inject { parametersOf(this) }

    /**
     * Exposes the same injected view model instance.
     */
    override fun getPresenter(): VocFeedbackStepTwoViewModel = viewModel

    /**
     * True only when an active network exists and reports connected; with no active network the
     * null result is not equal to true, so this returns false.
     */
    override fun isOnline(): Boolean =
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * Reads the "data" extra the same way as step one. It uses the typed overload on API 33+ and a
     * safe cast below that, and gives null when extras are missing or the type differs.
     */
    override fun getFeedbackArguments(): VocGeneralSurveyRouterParams? =
        intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", VocGeneralSurveyRouterParams::class.java)
            } else {
                it.getSerializable("data") as? VocGeneralSurveyRouterParams
            }
        }

    /**
     * Lazily inflated, first in onCreate; NONE mode means no locking.
     */
    private val binding: VocFeedbackBinding by lazy(LazyThreadSafetyMode.NONE) { VocFeedbackBinding.inflate(layoutInflater) }
    private val analytics: FeedbackAnalyticsTracker by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.feedbackFormRecycler.layoutManager = LinearLayoutManager(this)
        binding.primaryButton.setSingleClickListener { viewModel.onSubmitPressed() }
        // Inside run, `this` is the button, so the labelled receiver makes viewModel resolve to
        // the activity's property.
        binding.feedbackForSecondaryButton.run {
            visible()
            setSingleClickListener { this@VocFeedbackStepTwoActivity.viewModel.onNoInteractionPressed() }
        }
        with(binding) {
            // Sets the back arrow before wiring scroll and navigation clicks.
            vocFeedbackFomTopBar.navigationIcon = ShellTopBar.NavigationOption.BACK
            vocFeedbackFomTopBar.attachScrollListener(feedbackFormRecycler, null)
            vocFeedbackFomTopBar.setNavigationClickListener { onBackPressed() }
            vocFeedbackFomTopBar.navigationIcon
        }
    }

    override fun onPause() {
        super.onPause()
        binding.vocFeedbackMainContainer.hideKeyboard()
    }

    private var adapter: VocFeedbackAdapter? = null

    /**
     * The adapter starts with an empty option list and a null option item, and set may itself be
     * null. Staff choices and header data are filled in later through setStaffOptions and
     * setFeedbackData.
     */
    override fun bindFeedbackForm(set: VocSurveyResult?, state: LazyScopeHolder) {
        adapter = VocFeedbackAdapter(
            set,
            emptyList(),
            null,
            viewModel::onOptionSelected,
            viewModel::onSmileySelected,
            viewModel::onCommentTextChanged
        )
        binding.feedbackFormRecycler.adapter = adapter

        // Label rule: if state.enabled is false the button reads as continue, otherwise as submit;
        // scopeLazy must hold a StringResolver.
        val submitButtonText = if (!state.enabled) {
            (state.scopeLazy.value as StringResolver).getString(R.string.voc_continue_button)
        } else {
            (state.scopeLazy.value as StringResolver).getString(R.string.voc_submit_button)
        }
        binding.primaryButton.text = submitButtonText

        // The secondary button label comes from the same resolver.
        val noInteractButtonText = (state.scopeLazy.value as StringResolver).getString(R.string.voc_no_interact_button)
        binding.feedbackForSecondaryButton.text = noInteractButtonText
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.primaryButton.setEnabled(enabled)
    }

    /**
     * Blocks submit and shows a spinner on the secondary button while the no-interaction path
     * runs.
     */
    override fun disableSubmitWithoutInteraction() {
        binding.run {
            primaryButton.setEnabled(false)
            feedbackForSecondaryButton.showLoading()
        }
    }

    /**
     * Undoes both loading states, whichever button started one, and enables both buttons again.
     */
    override fun resetButtons() {
        binding.run {
            primaryButton.hideLoading()
            feedbackForSecondaryButton.hideLoading()
            primaryButton.setEnabled(true)
            feedbackForSecondaryButton.setEnabled(true)
        }
    }

    /**
     * Only shows the spinner; the button's enabled state is left unchanged.
     */
    override fun showSubmitLoading() {
        binding.primaryButton.showLoading()
    }

    override fun getSelectedOptions(): List<String> = adapter?.getSelectedValues() ?: emptyList()

    /**
     * Replaces the staff choices and redraws the list; this is a no-op before bindFeedbackForm has
     * created the adapter.
     */
    override fun setStaffOptions(choices: List<SurveyOptionItem>) {
        adapter?.run {
            this.choices = choices
            notifyDataSetChanged()
        }
    }

    /**
     * The snackbar is attached to the window's content root.
     */
    override fun showSubmitError() {
        val errorTranslation = R.string.voc_confirmation_snackbar_error_submission
        ShellSnackbar.makeWithTextRes(findViewById(android.R.id.content), errorTranslation).show(null)
    }

    /**
     * Passes value to the adapter's toggleOption; this does nothing before the form is bound.
     */
    override fun onCommentTextChanged2(value: String) {
        adapter?.toggleOption(value)
    }

    /**
     * For example, wasInteractedWith = true records "Feedback staff screen 2", and false records
     * "Feedback staff screen 1".
     */
    override fun trackScreenView(wasInteractedWith: Boolean) {
        analytics.trackScreen(
            if (wasInteractedWith) "Feedback staff screen 2" else "Feedback staff screen 1",
            emptyMap()
        )
    }

    /**
     * The click area follows the same screen 1 or screen 2 rule, and buttonName becomes the
     * call-to-action value.
     */
    override fun trackButtonClick(buttonName: String, wasInteractedWith: Boolean) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to if (wasInteractedWith) "Feedback staff screen 2" else "Feedback staff screen 1",
                "shellapp_tile_cta" to buttonName
            )
        )
    }

    /**
     * Replaces the header data and redraws every row.
     */
    override fun setFeedbackData(result: VocSurveyResult) {
        adapter?.run {
            headerData = result
            notifyDataSetChanged()
        }
    }
}
