/*
 * Displays one help answer. getValue extracts the Question from a QuestionArgs serialized in the
 * launching intent, and setValue renders its title and its body as HTML. Two objects are injected
 * with this activity as parameter: a presenter for callbacks and a HelpSectionPresenter used only
 * for analytics. Both the toolbar navigation and close() leave the screen through the back
 * dispatcher.
 */
package com.telnono.fireblade.presentation.help.answer

import android.os.Build
import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityAnswerBinding
import unnamed.AnswerView
import unnamed.BaseActivity
import unnamed.HelpSectionPresenter
import unnamed.PresenterCallbacks
import unnamed.Question
import unnamed.QuestionArgs

/**
 * [BaseActivity] implementation for Answer Activity
 */
class AnswerActivity : BaseActivity(), AnswerView {

    override fun getPresenter(): PresenterCallbacks = presenter

    /**
     * The JvmName avoids a JVM signature clash with the getPresenter() override.
     */
    @get:JvmName("presenterValue")
    private val presenter: PresenterCallbacks by inject { parametersOf(this) }
    override val viewModel: HelpSectionPresenter by inject { parametersOf(this) }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAnswerBinding.inflate(layoutInflater)
    }

    /**
     * This returns null when there are no extras, when "data" is absent or not a QuestionArgs, or
     * when its question is null.
     */
    override fun getValue(): Question? {
        val bundle = intent.extras
        var temp: Question? = null
        if (bundle != null) {
            val parcelable: QuestionArgs? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("data", QuestionArgs::class.java)
                } else {
                    bundle.getSerializable("data") as? QuestionArgs
                }
            temp = parcelable?.question
        }
        return temp
    }

    override fun setValue(question: Question) {
        binding.answerTitleTextView.text = question.title
        // Newlines are turned into HTML breaks, so "a\nb" renders as two lines instead of
        // collapsing.
        binding.answerBodyTextView.setHtmlText(
            s = question.body.replace("\n", "<br>"),
            dealPageClickAction = {
                this@AnswerActivity.getValue()?.let { current ->
                    val title = current.title
                    if (title != null) {
                        viewModel.trackAction(
                            "shellapp_menu_click",
                            mapOf(
                                Pair("shellapp_tile_clickarea", "Help Details $title"),
                                Pair("shellapp_tile_cta", "help_${title}_details_linkclick")
                            )
                        )
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            answerShellTopBar.setNavigationClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * This records an event named after the given string, with no properties.
     */
    override fun onMessage(question: String) {
        viewModel.trackEvent(
            "Help Details $question",
            mapOf()
        )
    }

    override fun close() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onEmpty() {
        // No-op
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
