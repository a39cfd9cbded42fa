/*
 * A fragment that shows a receipts list with loading, empty-state and error overlays, and acts as
 * the ReceiptsListView that the injected presenter drives. Koin resolves both the presenter and
 * the analytics tracker, with this fragment passed as their parameter. onViewCreated builds the
 * list adapter, which must happen before the presenter calls updateReceipts. Row clicks and the
 * error dialog's retry button call back into the presenter. The tracking methods send fixed
 * analytics payloads.
 */
package unnamed

import org.koin.core.component.KoinComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ReceiptsFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUspaymentsReceiptsBinding =
        FragmentUspaymentsReceiptsBinding::inflate,
) :
    BaseFragment<FragmentUspaymentsReceiptsBinding>(), ReceiptsListView, KoinComponent, ConfigurationListener {

    /**
     * The fragment is passed as a parameter, so the presenter can call back into this view.
     */
    override val viewModel: ReceiptListPresenter by inject { parametersOf(this) }
    private val analyticsViewModel: AnalyticsTrackerImpl by inject { parametersOf(this) }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receiptsAdapter: ReceiptListAdapter

    override fun showNoDataSnackbar() {
        // The snackbar is anchored to the activity's content root, not to this fragment's view.
        requireActivity().findViewById<ViewGroup>(android.R.id.content).let { content ->
            ShellSnackbar.make(
                content,
                getString(R.string.receipt_details_no_data_snackbar)
            ) {
                // 92 dp is converted to pixels for the current screen density before it is used as
                // the margin.
                it.margin = DimenUtils.dpToPx(92).toInt()
            }.show()
        }
    }

    override fun trackTransactionClick(transactionId: String) {
        // The clicked transaction's id is sent as the tile CTA value, together with fixed
        // homescreen context keys.
        analyticsViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "homescreen",
                "shellapp_tile_clickarea" to "Transaction History",
                "shellapp_tile_cta" to transactionId
            )
        )
    }

    override fun trackScreenView() {
        analyticsViewModel.trackScreen(
            "Receipts", mapOf(
                "shellapp_cvp" to "homescreen"
            )
        )
    }

    override fun hideLoading() {
        binding.receiptsLoadingView.hide()
        binding.receiptsLoader.stopLoading()
    }

    override fun showLoading() {
        binding.receiptsLoadingView.show()
        binding.receiptsLoader.startLoading()
    }

    override fun showInfoDialog(receiptListEmptyState: ReceiptListEmptyState) {
        // The empty state reuses the error dialog view; a null body becomes an empty subtitle.
        binding.receiptsListErrorScreenDialog.setViewModel(
            ShellFSDialogViewModel(
                titleText = receiptListEmptyState.title,
                subTitleText = receiptListEmptyState.body.orEmpty(),
                animationResId = R.raw.ani_bill
            )
        )
        binding.receiptsListErrorView.show()
    }

    override fun updateReceipts(receiptList: ArrayList<ReceiptListItem>) {
        receiptsAdapter.run {
            // Each call replaces the whole list and redraws every row, so previous items are never
            // kept.
            receiptItems.clear()
            receiptItems.addAll(receiptList)
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receiptsAdapter = ReceiptListAdapter(requireContext()) {
            viewModel.onReceiptClick(it)
        }
        binding.receiptsList.adapter = receiptsAdapter
    }

    override fun hideError() {
        // Both the dialog's own loading state and the surrounding error view are hidden.
        binding.receiptsListErrorScreenDialog.hideLoading()
        binding.receiptsListErrorView.hide()
    }

    override fun showError() {
        binding.receiptsListErrorScreenDialog.apply {
            setViewModel(
                ShellFSDialogViewModel(
                    titleText = getString(R.string.receipt_details_error_title),
                    subTitleText = getString(R.string.receipt_details_error_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = getString(R.string.receipt_details_error_button)
                    ),
                    animationResId = R.raw.ani_cone
                )
            )
            // The listener is reassigned on every showError call, replacing any earlier one.
            onFSDialogListener = object : DialogListener {
                override fun onPrimaryButtonClick() {
                    // Qualified so that viewModel means the fragment's presenter. A retry hides
                    // the error through the presenter's view, then loads the receipts again.
                    with(this@ReceiptsFragment.viewModel) {
                        view.hideError()
                        loadReceipts()
                    }
                }
            }
        }

        binding.receiptsListErrorView.show()
    }

    override fun updateHeader(receiptsHeader: ReceiptsHeader) {
        binding.receiptsTitle.setText(receiptsHeader.title)
        // When the subtitle is null, the subtitle view's visibility and text stay as they were.
        receiptsHeader.subTitle?.let { subTitle ->
            binding.receiptsSubTitle.show()
            binding.receiptsSubTitle.setText(subTitle)
        }
    }
}
