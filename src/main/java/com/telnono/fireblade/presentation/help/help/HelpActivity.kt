/*
 * Shows a help screen with a support phone number and a list of FAQ sections. The activity is the
 * view for its injected presenter, which drives it through the progress, phone number and FAQ
 * callbacks. Tapping a section reports an analytics event through the presenter's view, then asks
 * the router to open that section's questions. When the screen stops, the presenter's pending work
 * is cancelled.
 */
package com.telnono.fireblade.presentation.help.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityHelpBinding
import unnamed.BaseActivity
import unnamed.ConfigPhoneNumberPresenter
import unnamed.Faq
import unnamed.FaqAdapter
import unnamed.HelpNavigator
import unnamed.HelpSectionPresenter
import unnamed.HelpSectionView
import unnamed.hide
import unnamed.onClick
import unnamed.show

class HelpActivity : BaseActivity(), HelpSectionView {

    companion object {
        const val requestCode = 0
    }

    /**
     * The view model used to know what to show in this screen
     */
    override val viewModel: ConfigPhoneNumberPresenter by inject { parametersOf(this) }

    private val analytics: HelpSectionPresenter by inject { parametersOf(this) }

    /**
     * The databinding view reference
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) { ActivityHelpBinding.inflate(layoutInflater) }

    /**
     * The adapter for help options
     */
    lateinit var adapter: FaqAdapter

    override fun getPresenter() = viewModel
    override fun showProgress() = binding.helpProgressBar.show()
    override fun hideProgress() = binding.helpProgressBar.hide()
    override fun onRetry() {}
    /**
     * The click area is the section title prefixed with "help_", so the title "Billing" is sent as
     * "help_Billing".
     */
    override fun onSectionSelected(title: String) {
        analytics.trackEvent(
            "shellapp_menu_click", mapOf(
                "shellapp_menu_clickarea" to
                        "help_$title"
            )
        )
    }

    override fun showPhoneNumber(phoneNumber: String) {
        binding.helpPhoneText.text = phoneNumber
        // The listener is replaced on every call, so the button always dials the latest number;
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        binding.helpButtonCall.onClick {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${phoneNumber}")
            startActivity(intent)
        }
    }

    override fun showFaqs(faqs: List<Faq>) {
        // Clearing before adding makes repeated calls replace the list instead of appending; the
        // adapter is only assigned in onCreate, so an earlier call would fail on the lateinit
        // property.
        adapter.items.clear()
        adapter.items.addAll(faqs)
        adapter.refresh()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.helpShellTopBar.setNavigationClickListener { finish() }

        adapter = FaqAdapter(this) { faq ->
            viewModel.view.onSectionSelected(faq.title)
            (viewModel.router as HelpNavigator).goToQuestions(faq)
        }
        binding.helpRecycler.adapter = adapter
    }

    override fun onStop() {
        super.onStop()
        viewModel.invoker.cancelAll()
    }

    override fun trackOverview() {
        // Each overview call records two screen events, one with an empty parameter map.
        analytics.trackScreen("Help Overview", emptyMap())
        analytics.trackScreen("HelpSectionScreen")
    }
}
