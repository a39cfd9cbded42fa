/*
 * Shows the user's e-gift cards in a list and reports card additions and removals with a snackbar.
 * The activity implements OverviewEGiftCardsListView, and its overrides fill the shared adapter
 * with cards, with one placeholder item, or with nothing. Taps on list items and on the buy button
 * go to the injected presenter. Card names returned by other screens under request codes 1001 and
 * 1002 are passed back to the presenter.
 */
package com.telnono.fireblade.presentation.eGiftCards.overviewList

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityOverviewEGiftCardListBinding
import unnamed.BaseActivity2
import unnamed.EGiftCardsPresenter
import unnamed.ListItemAdapter
import unnamed.OverviewEGiftCardsListView
import unnamed.ShellSnackbar
import unnamed.USPaymentMethodItem
import unnamed.PaymentViewStateMapper

class OverviewEGiftCardsListActivity : BaseActivity2(), OverviewEGiftCardsListView {

    /**
     * Koin resolves the presenter lazily and gives it this activity as its view.
     */
    override val viewModel: EGiftCardsPresenter by inject {
        parametersOf(this)
    }

    /**
     * Inflation happens on first read, which is setContentView in onCreate. The delegate does no
     * locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOverviewEGiftCardListBinding.inflate(layoutInflater)
    }

    /**
     * Item clicks go straight to the presenter. The adapter is created on its first use in
     * onCreate.
     */
    private val adapter by lazy { ListItemAdapter(this, viewModel::onItemClicked) }
    /**
     * Only the latest snackbar is kept, so the next one can dismiss it. It stays null until the
     * first snackbar is shown.
     */
    private var snackbar: ShellSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.overviewEGiftCardListTopBar.setNavigationClickListener { finish() }
        binding.overviewEGiftCardListRv.adapter = adapter
        binding.overviewEGiftCardListBuyButton.setSingleClickListener {
            viewModel.onBuyEGiftCardClicked()
        }
    }

    override fun showCardRemovedSnackbar(cardName: String) {
        // Dismissing the old snackbar stops a second one from stacking on top of it.
        snackbar?.dismiss()
        snackbar = ShellSnackbar.make(
            findViewById<ViewGroup>(android.R.id.content),
            getString(R.string.eGiftCards_overview_snackbar_removed, cardName)
        ).also { it.show(null) }
    }

    override fun showEGiftCards(list: List<USPaymentMethodItem>) {
        adapter.setItems(list)
    }

    override fun getAddButtonText(): String = getString(R.string.eGiftCards_overview_add)

    override fun getCardMaskText(): String = getString(R.string.payments_transaction_confirm_card_mask)

    override fun getPresenter() = viewModel

    /**
     * 1001 means a card was deleted and 1002 means one was added. Any other code, a null intent,
     * or a missing "resultSnackBarData" string does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                data?.getStringExtra("resultSnackBarData")?.let { cardName ->
                    viewModel.onCardDeleted(cardName)
                }
            }

            1002 -> {
                data?.getStringExtra("resultSnackBarData")?.let { cardName ->
                    viewModel.onCardAdded(cardName)
                }
            }
        }
    }

    override fun showNoValidPaymentMethod() {
        // Swaps the whole list for one placeholder row. The row is built from
        // NO_VALID_PAYMENT_METHOD's payment method and mapped by PaymentViewStateMapper.
        adapter.setItems(
            listOf(
                USPaymentMethodItem(
                    USPaymentMethodEnum.NO_VALID_PAYMENT_METHOD
                        .createPaymentMethod()
                        .let { PaymentViewStateMapper.`toPaymentItem$default`(it, false, null, false, null, null, null, 63) },
                    // This version's item holds no pay-with text or singleton flag: no inline notification, no loader.
                    null,
                    false
                )
            )
        )
    }

    override fun showEmptyState() {
        // An empty list clears any cards the adapter was showing.
        adapter.setItems(emptyList<USPaymentMethodItem>())
    }

    override fun showCardAddedSnackbar(cardName: String) {
        // Follows the same dismiss-then-replace order as showCardRemovedSnackbar.
        snackbar?.dismiss()
        snackbar = ShellSnackbar.make(
            findViewById<ViewGroup>(android.R.id.content),
            getString(R.string.eGiftCards_overview_snackbar_added, cardName)
        ).also { it.show(null) }
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
