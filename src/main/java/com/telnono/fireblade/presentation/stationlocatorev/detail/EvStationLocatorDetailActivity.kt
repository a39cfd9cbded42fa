/*
 * Shows one EV station's detail rows in a RecyclerView and acts as the DetailView for the injected
 * presenter, which receives this activity as a parameter. Row taps, back presses and
 * payment-selection results go to the presenter. The presenter calls back into the view to replace
 * the rows, open or close the cross-border dialog, and show a payment failure snackbar. The
 * activity keeps the adapter and dialog instances. dismissCrossBorderDialog relies on
 * showCrossBorderDialog having run first.
 */
package com.telnono.fireblade.presentation.stationlocatorev.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.stationlocatorev.model.EvStationDetailRowType
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityEvStationLocatorDetailsBinding
import unnamed.BaseActivity
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.CrossborderDialogViewModel
import unnamed.DetailView
import unnamed.EvStationDetailViewModel
import unnamed.EvStationDetailsAdapter
import unnamed.EvStationDetailScreenPresenter
import unnamed.ShellDialogViewModel
import unnamed.ShellSnackbar
import unnamed.USPaymentMethodViewModel

class EvStationLocatorDetailActivity : BaseActivity(), DetailView {

    /**
     * Assigned in onCreate, so updateItems must not be called before onCreate.
     */
    private lateinit var adapter: EvStationDetailsAdapter
    /**
     * Assigned only in showCrossBorderDialog. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var crossBorderDialog: ConfirmDialogFragment

    /**
     * Renaming the getter avoids a JVM clash between this property's getter and the getPresenter()
     * override.
     */
    @get:JvmName("presenterValue")
    private val presenter: EvStationDetailScreenPresenter by inject { parametersOf(this) }

    private val binding: ActivityEvStationLocatorDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEvStationLocatorDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The top bar's back arrow goes through onBackPressed, so the presenter handles it as
        // well.
        binding.evStationLocatorDetailsTopBar.setNavigationClickListener { onBackPressed() }

        // Each tapped row's view model is passed to itemClicked.
        adapter = EvStationDetailsAdapter(this, ::itemClicked)
        binding.evStationLocatorDetailsRecyclerView.adapter = adapter
    }

    override fun getPresenter(): EvStationDetailScreenPresenter = presenter

    // region DetailView
    override val viewModel: EvStationDetailScreenPresenter get() = presenter
    override fun getCardMaskText(): String = getString(R.string.payments_transaction_confirm_card_mask)

    override fun showCrossBorderDialog(paramsViewModel: CrossborderDialogViewModel) {
        // The primary text and type are passed positionally, and the secondary button is always
        // enabled.
        val secondaryStickyButtonsViewModel = StickyButtonsViewModel(
            paramsViewModel.primaryButtonText,
            paramsViewModel.primaryButtonType,
            secondaryButtonText = paramsViewModel.secondaryButtonText,
            isSecondaryButtonEnabled = true
        )
        val dialogViewModel = ShellDialogViewModel(
            header = paramsViewModel.title,
            body = paramsViewModel.body,
            stickyButtonsViewModel = secondaryStickyButtonsViewModel
        )

        // The model travels in the fragment arguments under "params", which Android keeps across
        // fragment recreation.
        crossBorderDialog = ConfirmDialogFragment().also {
            val args = Bundle().apply {
                putSerializable("params", dialogViewModel)
            }
            it.arguments = args
        }
        // An error in the dialog triggers a logout request, and closing it reports the dismissal.
        // Rating and success events are ignored.
        crossBorderDialog.show(supportFragmentManager, object : ConfirmDialogListener {
            override fun setRating(rate: Int, isPushPrompt: Boolean) {}
            override fun showSuccess() {}
            override fun showError() {
                viewModel.onLogoutRequested()
            }

            override fun close() {
                viewModel.onCrossBorderDismissed()
            }
        })
    }

    override fun dismissCrossBorderDialog() {
        // Only a visible dialog is dismissed, so a dialog that was already closed is left alone.
        if (crossBorderDialog.isVisible)
            crossBorderDialog.dismiss()
    }

    /**
     * Replaces the whole list and rebinds every row. An empty list clears the screen.
     */
    override fun updateItems(itemList: ArrayList<EvStationDetailViewModel>) {
        adapter.apply {
            items.clear()
            items.addAll(itemList)
            notifyDataSetChanged()
        }
    }

    override fun showPaymentFailure() {
        ShellSnackbar
            .make(
                findViewById<View>(android.R.id.content) as ViewGroup,
                getString(R.string.ev_payment_snackbar_fail)
            ).show(null)
    }
    // endregion

    override fun onBackPressed() {
        // super is not called, so the presenter decides whether and where to navigate.
        viewModel.onBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 202 with RESULT_OK is handled. Cancelled or other results are ignored.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            // API 33+ uses the typed lookup. Older versions cast safely instead. Either way the
            // result is null if the extra is missing or of the wrong type.
            val paymentResult =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    data?.getSerializableExtra("set_payment_result", USPaymentMethodViewModel::class.java)
                else
                    data?.getSerializableExtra("set_payment_result") as? USPaymentMethodViewModel
            paymentResult?.let {
                viewModel.selectConnector(it)
            }
        }
    }

    private fun itemClicked(stationDetailsViewModel: EvStationDetailViewModel) {
        // Other row types do nothing when tapped.
        when (stationDetailsViewModel.rowType) {
            EvStationDetailRowType.ITEM_CONNECTOR -> {
                viewModel.onEvSocketClicked(stationDetailsViewModel)
            }
            EvStationDetailRowType.ITEM_ADDRESS -> {
                viewModel.openExternalMaps()
            }
            EvStationDetailRowType.ITEM_REPORT_ISSUE -> {
                viewModel.onReportIssueClicked()
            }
            else -> {}
        }
    }

}
