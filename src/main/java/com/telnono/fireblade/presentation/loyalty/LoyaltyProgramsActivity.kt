/*
 * Shows the loyalty programs screen by collecting the view model's UI state and event flows, and
 * rebuilds its two containers on every state. For each state it shows or hides the receipts
 * button, then clears and refills the available container with a heading and a two-row block per
 * unlinked card. It does the same for the linked container, with a heading and one modular card
 * per linked program. Events become snackbars or close the screen, while taps and activity results
 * are passed on to the view model.
 */
package com.telnono.fireblade.presentation.loyalty

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityLoyaltyProgramsBinding
import unnamed.BaseActivity
import unnamed.LoyaltyCard
import unnamed.ShellSnackbar
import unnamed.dpToPx

/**
 * Activity for loyalty programs screens.
 *
 */
class LoyaltyProgramsActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Inflated lazily with no locking under LazyThreadSafetyMode.NONE, so it should only be read
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoyaltyProgramsBinding.inflate(layoutInflater) }

    /**
     * Koin builds the view model with this activity as its parameter, and getPresenter hands the
     * same instance to the base class.
     */
    override val viewModel: LoyaltyViewModel by inject { parametersOf(this) }

    override fun getPresenter() = viewModel

    /**
     * One LayoutParams object is reused by every linked-program card: full width, wrapped height,
     * and 8 dp margins at the bottom, left and right with none on top.
     */
    private val layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        // The pixel value is truncated by toInt, so 8 dp at a density of 2.75 gives 22.0 and then
        // 22 px.
        bottomMargin = 8f.dpToPx.toInt()
        leftMargin = 8f.dpToPx.toInt()
        rightMargin = 8f.dpToPx.toInt()
    }

    override suspend fun collectUiState() {
        // Because the super call suspends, collection of this flow starts only after the base
        // class call returns.
        super.collectUiState()
        viewModel.uiState.collect {
            // before changing listeners or views, check if button has to be visible
            binding.loyaltyProgramsViewTransactionsReceiptsButton.run {
                isVisible = it.showReceiptButton
                // The listener is set only while the button is shown, so a hidden button keeps
                // whatever listener an earlier state gave it.
                if (it.showReceiptButton) {
                    setSingleClickListener {
                        this@LoyaltyProgramsActivity.viewModel.onViewReceiptsSelected()
                    }
                }
            }

            // Each emission rebuilds the list from scratch, so clearing first keeps views from
            // earlier states from piling up. A null or empty list leaves the container blank with
            // no heading.
            binding.loyaltyProgramsAvailableContainer.removeAllViews()
            if (!it.availableToLinkPrograms.isNullOrEmpty()) {
                binding.loyaltyProgramsAvailableContainer.apply {
                    ShellListDivider(this@LoyaltyProgramsActivity).apply {
                        setStyle(1)
                        text = getString(R.string.loyalty_programs_overview_available)
                    }.also {
                        addView(it)
                    }

                    // The safe cast skips entries that are not LoyaltyCard.Unlinked, but the
                    // heading is already added, so a list with none shows only the heading.
                    it.availableToLinkPrograms.forEach { loyaltyCardData ->
                        (loyaltyCardData as? LoyaltyCard.Unlinked)?.also { unlinkedCard ->
                            LinearLayout(this@LoyaltyProgramsActivity).apply {
                                orientation = LinearLayout.VERTICAL
                                // The first row shows an image, a title and a plus icon, and
                                // tapping it passes the card to the view model.
                                ShellListComponent(this@LoyaltyProgramsActivity).apply {
                                    setOnClickListener {
                                        viewModel.onAvailableCardSelected(unlinkedCard)
                                    }
                                    applyElementsWithDefaults(
                                        leadingElement = LeadingElement.IMAGE,
                                        trailElement = TrailElement.ICON
                                    )
                                    setTrailIconResId(R.drawable.ic_plus)
                                    unlinkedCard.icon?.also {
                                        setImageResId(it)
                                    }
                                    // A null title resource gives an empty title instead of
                                    // failing.
                                    setTitleText(unlinkedCard.title?.let { getString(it) }.orEmpty())
                                    titleTextStyle = ShellTextView.TextViewStyle.BODY1
                                    setDividerVisible(true)
                                }.also {
                                    addView(it)
                                }
                                // The second row shows the body text. Tapping it records that text
                                // as a tag value and then tracks state, in that order, and does
                                // nothing when body is null.
                                ShellListComponent(this@LoyaltyProgramsActivity).apply {
                                    setOnClickListener {
                                        val taggedStringRes = unlinkedCard.body ?: return@setOnClickListener
                                        viewModel.addTagValue(getString(taggedStringRes))
                                        viewModel.trackState()
                                    }
                                    setTitleText(unlinkedCard.body?.let { getString(it) }.orEmpty())
                                    titleTextStyle = ShellTextView.TextViewStyle.BODY2
                                    setDividerVisible(true)
                                }.also {
                                    addView(it)
                                }
                            }.also {
                                addView(it)
                            }
                        }
                    }
                }
            }

            // Cleared for the same reason as the available container, so repeated states never
            // duplicate cards.
            binding.loyaltyProgramsLinkedContainer.removeAllViews()
            if (!it.linkedPrograms.isNullOrEmpty()) {
                binding.loyaltyProgramsLinkedContainer.apply {
                    ShellListDivider(this@LoyaltyProgramsActivity).apply {
                        setStyle(1)
                        text = getString(R.string.loyalty_programs_overview_linked_memberships)
                    }.also {
                        addView(it)
                    }
                    it.linkedPrograms.forEach { loyaltyCard ->
                        if (loyaltyCard.isLoading) {
                            ShellCardModular(this@LoyaltyProgramsActivity).apply {
                                layoutParams = this@LoyaltyProgramsActivity.layoutParams
                                title = "Some text"
                                subtitle = "Some text"
                                mainImageResource = R.drawable.loyalty_card_shimmer
                                hideContent()
                            }
                        } else {
                            ShellCardModular(this@LoyaltyProgramsActivity).apply {
                                setOnCardClickListener {
                                    viewModel.onCardPressed(loyaltyCard)
                                }
                                layoutParams = this@LoyaltyProgramsActivity.layoutParams
                                title = loyaltyCard.title?.let { getString(it) }
                                subtitle = loyaltyCard.subtitle?.let { getString(it) }
                                mainImageResource = loyaltyCard.icon
                                // The mini list is built by the card itself, using this activity
                                // as context.
                                setMiniListViewModel(loyaltyCard.toViewModel(this@LoyaltyProgramsActivity))
                            }
                        }.also {
                            addView(it)
                        }
                    }
                }
            }
        }
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.eventFlow.collect {
            // Only the event types matched below get a reaction, and any other event is consumed
            // without effect.
            when (it) {
                is LoyaltyEvent.ShowUnlinkSnackBar -> {
                    // Show snackbar if program type UNLINK was executed successfully.
                    val messageResId = when (it.loyaltyProgramType) {
                        // Only CAA has its own message, and every other program type gets the
                        // airmiles wording.
                        LoyaltyProgramType.CAA -> R.string.loyalty_programs_unlink_caa_success_snackbar
                        else -> R.string.loyalty_programs_unlink_airmiles_success_snackbar
                    }
                    // The snackbar is anchored to the window's content view, so it does not depend
                    // on which container is currently filled.
                    ShellSnackbar.makeWithTextRes(
                        findViewById<ViewGroup>(android.R.id.content),
                        messageResId
                    ).show()
                }
                is LoyaltyEvent.NavigateBackEvent -> finish()
                is LoyaltyEvent.ShowLoadingEvent -> {
                    // Show an error snackbar.
                    ShellSnackbar.makeWithTextRes(
                        findViewById<ViewGroup>(android.R.id.content),
                        R.string.car_wash_balance_mark_used_snackbar_error
                    ).show()
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, then the view model reads the request code and
        // data.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            // The top bar's navigation button closes the screen the same way a NavigateBackEvent
            // does.
            loyaltyProgramsTopBar.setNavigationClickListener {
                finish()
            }
        }
    }
}
