/*
 * Shows a paged list of transactions and receipts, driven by two flows from the injected view
 * model. collectUiState renders each state: it resets or fills the adapter, installs or removes
 * the end-of-list load trigger, and swaps the list for a full-screen dialog when the state holds
 * an error or an empty state. collectEffect handles one-off events that close the screen, show a
 * snackbar or stop the pull-to-refresh spinner. The dialog's buttons act through the same view
 * model, sending a Finish event or asking its router to hide details.
 */
package com.telnono.fireblade.presentation.receipts.overviewList

import android.os.Bundle

import androidx.core.view.isVisible

import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import unnamed.ActivityTransactionsAndReceiptsBinding
import unnamed.BaseActivity
import unnamed.DialogListener
import unnamed.ShellFSDialogViewModel
import unnamed.ShellSnackbar
import unnamed.StateViewModel
import unnamed.TransactionsAndReceiptsAdapter
import unnamed.TransactionsAndReceiptsEffect
import unnamed.TransactionsAndReceiptsEffect.Finish
import unnamed.TransactionsAndReceiptsEffect.ShowMessage
import unnamed.TransactionsAndReceiptsEffect.ShowMessageAndStopRefresh
import unnamed.TransactionsAndReceiptsEffect.Stop
import unnamed.TransactionsAndReceiptsUiState
import unnamed.TransactionsReceiptsOverviewViewModel
import unnamed.TransactionsRefreshListener
import unnamed.hide
import unnamed.show

class TransactionsAndReceiptsActivity : BaseActivity() {

    // The view model is a presenter on BaseRouterFragment: taken from Koin with the screen (its router's context).
    override val viewModel: TransactionsReceiptsOverviewViewModel by inject { parametersOf(this) }

    override fun getPresenter(): Any? = viewModel
    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so the binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTransactionsAndReceiptsBinding.inflate(layoutInflater)
    }

    /**
     * Each row click is passed straight to the view model's onTransactionClicked.
     */
    private val adapter by lazy {
        TransactionsAndReceiptsAdapter(viewModel::onTransactionClicked)
    }

    /**
     * Set only when the trigger was removed, so installLoadTrigger runs again once after a
     * removal, not on every state emission.
     */
    private var loadTriggerRemoved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.transactionsAndReceiptsTopBar.setNavigationClickListener {
            finish()
        }

        binding.rvTransactionsAndReceipts.adapter = adapter

        installLoadTrigger()

        binding.pullToRefresh.setOnRefreshListener(TransactionsRefreshListener(this))
    }

    private fun installLoadTrigger() {
        // Loads the next page, starting after the last shown transaction
        binding.rvTransactionsAndReceipts.onLoadMore {
            // Null when there is no content, no items or an empty list, and applyFilter then gets
            // null as its starting point.
            val params = viewModel.state.value.content?.items?.lastOrNull()?.transactionTime
            TransactionsReceiptsOverviewViewModel.applyFilter(viewModel, params, false, 2)
        }
    }

    override suspend fun collectUiState() {
        viewModel.state.collect {
            val previousButton = it.previousButton
            // When previousButton is null, the button keeps whatever visibility and listener an
            // earlier state gave it; otherwise the listener is set again on each emission.
            if(previousButton != null) {
                binding.btnTransactionsAndReceiptsPreviousButton.isVisible = previousButton.isVisible
                binding.btnTransactionsAndReceiptsPreviousButton.setSingleClickListener {
                    viewModel.navigator.showMessage("Previous receipts")
                    viewModel.router.hideDetails()
                }
            }
            val content = it.content
            if (content != null) {
                content.run {
                    // A fetch from the start (for example after a refresh) empties the list and
                    // shows the loading animation before any new items arrive.
                    if (fetchNextPageFromStart) {
                        adapter.clearItems()
                        adapter.startLoadingAnimation()
                    }
                    // If a state carries both error and emptyState, emptyState is bound second and
                    // its dialog content replaces the error's.
                    error?.let { bindSummary(it) }
                    emptyState?.let { bindSummary(it) }
                    items?.let {
                        // The animation is stopped before submit so the loading row does not stay
                        // among the real items.
                        if (adapter.isAnimatingLoading) {
                            adapter.stopLoadingAnimation()
                        }

                        adapter.submit(it)

                        if (adapter.isAnimatingLoading) {
                            adapter.stopLoadingAnimation()
                        }
                    }
                    // Once every page is fetched the load trigger is removed, so scrolling to the
                    // end fires no more page requests; null counts as not fully fetched. It is
                    // installed again when a later state is not fully fetched.
                    if (isAllFetched == true) {
                        binding.rvTransactionsAndReceipts.removeLoadTriggerListener()
                        loadTriggerRemoved = true
                    } else if (loadTriggerRemoved) {
                        installLoadTrigger()
                        loadTriggerRemoved = false
                    }
                }
            }
        }
    }

    override suspend fun collectEffect() {
        viewModel.eventsFlow.collect {
            when (it) {
                // Also reached from the dialog's primary button, which sends Finish to the view
                // model's events.
                Finish -> finish()
                is ShowMessage -> showMessage(it.message)
                is ShowMessageAndStopRefresh -> {
                    // The spinner is stopped first so it does not keep spinning behind the
                    // message.
                    binding.pullToRefresh.setRefreshing(false)
                    showMessage(it.message)
                }
                Stop -> {
                    binding.pullToRefresh.setRefreshing(false)
                }
            }
        }
    }

    private fun showMessage(message: String) {
        // A message usually ends a load, so any running loading animation is stopped before the
        // snackbar shows.
        if (adapter.isAnimatingLoading) {
            adapter.stopLoadingAnimation()
        }

        // Anchored to android.R.id.content, the activity's root content view, so it shows whether
        // the list or the dialog is visible.
        ShellSnackbar.make(
            findViewById(android.R.id.content),
            message,
        ).show(null)
    }
    
    fun bindSummary(details:StateViewModel){
        val dialog = details
        val closeText = dialog.secondaryButtonText
        val position = ShellStickyButtons.ShellStickyButtonsPosition.STACKED
        val actionText =  dialog.primaryButtonText
        val stickyButtonsViewModel = StickyButtonsViewModel(
            primaryButtonText = actionText,
            secondaryButtonText = closeText,
            buttonsPosition = position
        )
        // Hiding the main container and showing the dialog makes the dialog take the whole screen
        // in place of the list.
        binding.transactionsAndReceiptsMainContainer.hide()
        binding.transactionsAndReceiptsFSDialog.show()
        binding.transactionsAndReceiptsFSDialog.apply {
            // Inside apply, viewModel is the dialog's own property, which is why the listener
            // below qualifies the activity's view model with this@.
            viewModel = ShellFSDialogViewModel(
                animationResId = dialog.animationResId,
                titleText = dialog.titleText,
                subTitleText = dialog.bodyText,
                stickyButtonsViewModel = stickyButtonsViewModel
            )
            setOnFSDialogListener(object : DialogListener {
                // The close button is left without an action.
                override fun onCloseButtonClick() {}

                override fun onPrimaryButtonClick() {
                    // trySend does not suspend, and its result is ignored, so a Finish that cannot
                    // be sent is dropped.
                    this@TransactionsAndReceiptsActivity.viewModel.events.trySend(Finish)
                }
                override fun onSecondaryButtonClick() {
                    this@TransactionsAndReceiptsActivity.viewModel.navigator.showMessage("Previous receipts")
                    this@TransactionsAndReceiptsActivity.viewModel.router.hideDetails()
                }
            })
        }
    }
}
