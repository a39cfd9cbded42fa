/*
 * Runs the first feedback step: it inflates the form layout, shows a vertical list and sends
 * button and form events to an injected SurveyViewModel. The view model drives the screen through
 * the ChatSessionView methods. updateChat builds a new VocFeedbackAdapter wired to three
 * view-model callbacks and sets the primary button label. showDetails, showOptions, showError and
 * getLabels then work on that adapter; before updateChat has run they do nothing, or return an
 * empty list. Router params come from the "data" intent extra, and analytics calls go to an
 * injected FeedbackAnalyticsTracker.
 */
package com.telnono.fireblade.presentation.voc.stepone

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity2
import unnamed.ChatSessionView
import unnamed.FeedbackAnalyticsTracker
import unnamed.GeneralSurveyRouterParams
import unnamed.LazyScopeHolder
import unnamed.SurveyOptionItem
import unnamed.SurveyOptions
import unnamed.StringResolver
import unnamed.SurveyViewModel
import unnamed.VocFeedbackAdapter
import unnamed.VocFeedbackBinding
import unnamed.VocSurveyResult
import unnamed.hideKeyboard
import com.shell.sitibv.motorist.america.R

class VocFeedbackActivity : BaseActivity2(), ChatSessionView {

    /**
     * Koin resolves the view model with this activity as its injection parameter.
     */
    override val viewModel: SurveyViewModel by inject { parametersOf(this) }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE mode adds no
     * locking, so it must only be read from one thread.
     */
    private val binding: VocFeedbackBinding by lazy(LazyThreadSafetyMode.NONE) { VocFeedbackBinding.inflate(layoutInflater) }

    private val analytics: FeedbackAnalyticsTracker by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // A LinearLayoutManager built with only a context lays the form out as a vertical list.
        binding.feedbackFormRecycler.layoutManager = LinearLayoutManager(this)
        binding.primaryButton.setSingleClickListener { viewModel.onContinuePressed() }
        with(binding) {
            vocFeedbackFomTopBar.attachScrollListener(feedbackFormRecycler, null)
            vocFeedbackFomTopBar.setNavigationClickListener { onBackPressed() }
            vocFeedbackFomTopBar.navigationIcon
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard every time the activity pauses.
        binding.vocFeedbackMainContainer.hideKeyboard()
    }

    /**
     * Returns null when the intent has no extras. On API 33+ the typed overload is used; older
     * versions use the untyped one with a safe cast, so a value of another type gives null instead
     * of throwing.
     */
    override fun getState(): GeneralSurveyRouterParams? {
        var result: GeneralSurveyRouterParams? = null
        intent.extras?.let {
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", GeneralSurveyRouterParams::class.java)
            } else {
                it.getSerializable("data") as? GeneralSurveyRouterParams
            }
        }
        return result
    }

    override fun getPresenter(): SurveyViewModel = viewModel

    override fun dismiss() {
        finish()
    }

    /**
     * Null until updateChat runs; every later use goes through a safe call.
     */
    private var adapter: VocFeedbackAdapter? = null
    override fun updateChat(
        data: VocSurveyResult,
        ratingColors: ArrayList<SurveyOptionItem>,
        optionItem: SurveyOptions,
        state: LazyScopeHolder
    ) {
        // Each call replaces the previous adapter, so getLabels reads selections only from the
        // newest one.
        adapter = VocFeedbackAdapter(
            data,
            ratingColors,
            optionItem,
            viewModel::onOptionSelected,
            viewModel::onSmileySelected,
            viewModel::onCommentTextChanged
        )
        binding.feedbackFormRecycler.adapter = adapter

        // If state.enabled is false the button reads as continue, otherwise as submit. The value
        // in scopeLazy must be a StringResolver, or the cast throws ClassCastException.
        val continueButtonText = if (!state.enabled) {
            (state.scopeLazy.value as StringResolver).getString(R.string.voc_continue_button)
        } else {
            (state.scopeLazy.value as StringResolver).getString(R.string.voc_submit_button)
        }
        binding.primaryButton.text = continueButtonText
    }

    /**
     * Returns an empty list while no adapter exists.
     */
    override fun getLabels(): List<String> = adapter?.getSelectedValues() ?: emptyList()

    override fun showError(value: String) {
        adapter?.toggleOption(value)
    }

    /**
     * Swaps the header data and redraws the whole list.
     */
    override fun showDetails(details: VocSurveyResult) {
        adapter?.run {
            headerData = details
            notifyDataSetChanged()
        }
    }

    override fun showOptions(optionItem: SurveyOptions) {
        adapter?.run {
            opinionItem = optionItem
            notifyDataSetChanged()
        }
    }

    /**
     * Only records a screen view named "Feedback details screen", with no extra properties.
     */
    override fun clearMessages() {
        analytics.trackScreen("Feedback details screen", emptyMap())
    }

    /**
     * Logs a tile click on the details screen, with the given text as the call-to-action value.
     */
    override fun showMessage(text: String) {
        analytics.trackEvent("shellapp_tile_click", mapOf("shellapp_tile_clickarea" to "Feedback details screen", "shellapp_tile_cta" to text))
    }
}
