/*
 * Lists the questions of one FAQ. When onError receives a Faq, it shows the title and submits the
 * questions to the adapter. The adapter sends item clicks straight to the injected viewModel's
 * onQuestionItemClick. The viewModel gets this activity as a Koin parameter and is also returned
 * as the presenter. showLoading and hideLoading make the same updateVisibility call on the
 * progress bar, and back navigation leaves through the dispatcher.
 */
package com.telnono.fireblade.presentation.beaconcarwash.faq.question

import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.CarwashQuestionBinding
import unnamed.Faq
import unnamed.FaqQuestionAdapter
import unnamed.FaqsPresenter
import unnamed.ResultListener
import unnamed.updateVisibility

class CarWashFaqQuestionsActivity : BaseActivity(), ResultListener {
    override val viewModel: FaqsPresenter by inject { parametersOf(this) }
    private val binding: CarwashQuestionBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        CarwashQuestionBinding.inflate(layoutInflater)
    }
    /**
     * The adapter is built lazily, so the viewModel's click handler is bound when onCreate first
     * attaches it to the recycler; submitList in onError reuses this same instance.
     */
    private val adapter: FaqQuestionAdapter by lazy {
        FaqQuestionAdapter(this, viewModel::onQuestionItemClick)
    }

    override fun getPresenter(): BaseRouterFragment<*> = viewModel
    override fun onError(faq: Faq) {
        binding.carWashQuestionRecycler.updateVisibility()
        binding.carWashQuestionTextView.text = faq.title
        adapter.submitList(faq.questions)
    }

    override fun onReady() {

    }

    override fun clearSession() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun showLoading() {
        binding.carWashQuestionProgressBar.updateVisibility()
    }

    override fun hideLoading() {
        binding.carWashQuestionProgressBar.updateVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.carWashQuestionShellTopBar.setNavigationClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.carWashQuestionRecycler.adapter = adapter
    }

    companion object {
        const val defaultCode = 0
    }
}
