/*
 * Shows a paged list of transactions and receipts driven by a view model. Two collectors run
 * against that view model. The UI state stream fills the adapter, toggles the previous-receipts
 * button and swaps the list for a full-screen dialog when an empty or error state arrives. The
 * effect stream closes the screen or shows a snackbar. Scrolling near the end asks the view model
 * for the next page, keyed by the last shown item, until a state marks the last page and the
 * scroll listener is removed.
 */
package com.telnono.fireblade.presentation.receipts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.list.infiniteScroll.InfiniteScrollLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityTransactionsAndReceiptsBinding
import unnamed.DialogState
import unnamed.IRegionNavigation
import unnamed.RootActivity
import unnamed.ShellSnackbar
import unnamed.TransactionsAndReceiptsAdapter
import unnamed.TransactionsAndReceiptsEffect
import unnamed.TransactionsAndReceiptsViewModel
import unnamed.gone
import unnamed.visible

@Suppress("TooManyFunctions")
class TransactionsAndReceiptsActivity : RootActivity(), IRegionNavigation<TransactionsAndReceiptsViewModel> {
    override val viewModel: TransactionsAndReceiptsViewModel by viewModel()
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTransactionsAndReceiptsBinding.inflate(layoutInflater) }
    /**
     * Created on first use, and it forwards each receipt tap to the view model.
     */
    private val adapter: TransactionsAndReceiptsAdapter by lazy { TransactionsAndReceiptsAdapter(viewModel::onReceiptClicked) }

    override suspend fun collectEffect() {
        viewModel.effect.collect { effect ->
            when (effect) {
                TransactionsAndReceiptsEffect.Finish -> finish()
                is TransactionsAndReceiptsEffect.ShowSnackBar -> {
                    val view: View = findViewById(android.R.id.content)
                    // The snackbar is anchored to the window's content root, which is cast to
                    // ViewGroup because findViewById returns a plain View.
                    ShellSnackbar.make(view as ViewGroup, effect.message).show(null)
                }
            }
        }
    }

    override suspend fun collectUiState() {
        viewModel.uiState.collect { state ->
            state.previousButtonState?.let { toolbarState ->
                binding.btnTransactionsAndReceiptsPreviousButton.visibility = if (toolbarState.isVisible) View.VISIBLE else View.GONE
                // This runs again for every emitted state that carries a previous-button state.
                binding.btnTransactionsAndReceiptsPreviousButton.setSingleClickListener {
                    viewModel.goToPreviousReceipts()
                }
            }
            state.listState?.let { listState ->
                if (listState.clearItems) {
                    adapter.items.clear()
                    adapter.isLoading = true
                    adapter.notifyDataSetChanged()
                }
                listState.emptyDialog?.let { setFSDialogState(it) }
                listState.errorDialog?.let { setFSDialogState(it) }
                listState.items?.let { items ->
                    if (adapter.items != items) {
                        adapter.items.clear()
                        adapter.items.addAll(items)
                        // The first items after a clear switch the loading indicator off before
                        // the refresh.
                        if (adapter.isLoading) {
                            adapter.isLoading = false
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // isLastPage is nullable, so only an explicit true stops pagination, while null
                // leaves infinite scroll active.
                if (listState.isLastPage == true) {
                    with(binding.rvTransactionsAndReceipts) {
                        scrollListener?.let { removeOnScrollListener(it) }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.transactionsAndReceiptsTopBar.setNavigationClickListener { viewModel.onBackClick() }
        binding.rvTransactionsAndReceipts.setAdapter(adapter)
        with(binding.rvTransactionsAndReceipts) {
            addInfiniteScroll(InfiniteScrollLoader.Default) {
                // The next page starts after the last item currently shown
                val lastItemKey = viewModel.uiState.value.listState?.items?.lastOrNull()?.paginationKey
                viewModel.loadNextTransactionsAndReceipts(lastItemKey)
            }
        }
    }

    /**
     * Hides the main list and fills the full-screen dialog from the given state, and both empty
     * and error states come through here.
     */
    fun setFSDialogState(state: DialogState) {
        binding.transactionsAndReceiptsMainContainer.gone()
        binding.transactionsAndReceiptsFSDialog.apply {
            visible()
            clear()
            setHeader(state.header)
            setBody(state.body)
            setAnimationLoop(true)
            setAnimationResId(state.animationResId)
            setAnimationLoopStartFrame(51)
            setPrimaryButton(state.primaryButtonText) {
                // The primary button closes the screen through the same effect stream handled in
                // collectEffect.
                viewModel.mutableEffect.tryEmit(TransactionsAndReceiptsEffect.Finish)
            }
            // A secondary button appears only when its text is present. It stacks the buttons, and
            // tapping it restores the list and asks for previous receipts.
            state.secondaryButtonText?.let {
                setButtonsPosition(ShellStickyButtons.ShellStickyButtonsPosition.STACKED)
                setSecondaryButton(it) {
                    binding.transactionsAndReceiptsFSDialog.gone()
                    binding.transactionsAndReceiptsMainContainer.visible()
                    viewModel.goToPreviousReceipts()
                }
            }
            show()
        }
    }

}
