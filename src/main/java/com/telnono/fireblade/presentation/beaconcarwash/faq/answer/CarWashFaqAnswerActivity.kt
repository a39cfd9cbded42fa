/*
 * Displays one FAQ answer. getSession reads a QuestionExtra stored under the "data" intent key and
 * returns its question. setSession writes that question's title as plain text and its body as HTML
 * into the inflated layout. The injected viewModel gets this activity as a Koin parameter and is
 * also returned as the presenter. clearSession and the top bar's navigation click both leave
 * through the back dispatcher.
 */
package com.telnono.fireblade.presentation.beaconcarwash.faq.answer

import android.os.Build
import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.CarwashAnswerBinding
import unnamed.PendingRequestHandler
import unnamed.Question
import unnamed.QuestionExtra
import unnamed.CarWashFaqAnswerView

class CarWashFaqAnswerActivity : BaseActivity(), CarWashFaqAnswerView {
    override val viewModel: PendingRequestHandler by inject { parametersOf(this) }
    /**
     * The layout is inflated on first access with no locking, so it must only be touched from one
     * thread; setContentView in onCreate is normally its first use.
     */
    private val binding: CarwashAnswerBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        CarwashAnswerBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): BasePresenter<*> = viewModel
    fun onReady() {
    }

    override fun setSession(session: Question) {
        binding.carWashAnswerTitleTextView.text = session.title
        binding.carWashAnswerBodyTextView.setHtmlText(session.body)
    }

    override fun getSession(): Question? {
        // The typed overload of getSerializableExtra only exists from API 33 on
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("data", QuestionExtra::class.java)
        } else {
            // The safe cast turns a missing extra, or one of another type, into null instead of
            // throwing.
            intent.getSerializableExtra("data") as? QuestionExtra
        }
        return extra?.question
    }

    override fun clearSession() {
        onBackPressedDispatcher.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.carWashAnswerShellTopBar.setNavigationClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
