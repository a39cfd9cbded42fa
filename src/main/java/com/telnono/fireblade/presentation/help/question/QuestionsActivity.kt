/*
 * Shows the questions of a single FAQ section, which arrives in the launching intent as a FaqExtra
 * under the key "data". The activity serves as the presenter's ListenerRegistry. getListener reads
 * the FAQ from the intent and setListener fills in the title and question list. setToken and
 * removeKey send analytics, and clear navigates back. Tapping a question reports it through the
 * presenter's view, then opens it through the router.
 */
package com.telnono.fireblade.presentation.help.question

import android.os.Build
import android.os.Bundle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityQuestionBinding
import unnamed.BaseActivity
import unnamed.Faq
import unnamed.FaqExtra
import unnamed.HelpSectionPresenter
import unnamed.ListenerRegistry
import unnamed.ProfilePresenter
import unnamed.QuestionAdapter

class QuestionsActivity : BaseActivity(), ListenerRegistry {

    companion object {
        const val requestCode = 0
    }

    /**
     * The view model used to know what to show in this screen
     */
    override val viewModel: ProfilePresenter by inject { parametersOf(this) }

    private val analytics: HelpSectionPresenter by inject { parametersOf(this) }

    /**
     * The databinding view reference
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityQuestionBinding.inflate(layoutInflater)
    }

    /**
     * The adapter for questions
     */
    lateinit var adapter: QuestionAdapter

    override fun getPresenter() = viewModel
    override fun onRetry() {}
    override fun setListener(extras: Faq) {
        binding.helpQuestionTextView.text = extras.title
        // Clearing before adding means each call replaces the shown questions; the adapter must
        // already exist from onCreate.
        adapter.questions.clear()
        adapter.questions.addAll(extras.questions)
        adapter.refresh()
    }

    override fun getListener(): Faq? {
        val extras = intent.extras
        if (extras != null) {
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("data", FaqExtra::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("data") as? FaqExtra
                }
            return data?.faq
        }
        // With no extras, or no FaqExtra under "data", no FAQ is returned.
        return null
    }

    override fun setToken(question: String) {
        // The question title is prefixed with "help_FAQ_", so "Roaming" is sent as
        // "help_FAQ_Roaming".
        analytics.trackEvent(
            "shellapp_menu_click", mapOf(
                "shellapp_menu_clickarea" to
                        "help_FAQ_$question"
            )
        )
    }

    override fun clear() {
        // Dispatching a back press runs any registered back callbacks, rather than simply
        // finishing the activity.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun removeKey(key: String?) {
        // A null key records nothing; otherwise the screen name becomes, for example, "Help FAQs
        // Roaming".
        key?.let { analytics.trackScreen("Help FAQs $key", emptyMap()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.helpQuestionShellTopBar.setNavigationClickListener { finish() }
        adapter = QuestionAdapter(this) { question ->
            viewModel.view.setToken(question.title)
            viewModel.router.openQuestion(question)
        }
        binding.helpQuestionRecycler.adapter = adapter
    }
}
