/*
 * Shows a loyalty game's details screen and keeps it in step with GamesViewModel. The binding is
 * built once, on first access in onCreate, and the same views are then shared by onCreate and both
 * collectors. onCreate sets the content and wires the views: the main button sends
 * GamesAction.Play, and the top bar and dialog get their own listeners. collectUiState copies
 * every non-null state into the views. collectEffect reacts to GamesEvent.GoBack only.
 */
package com.telnono.fireblade.presentation.loyalty.games

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.image.ShellImageView
import com.telnono.b2c.designsystem.list.accordion.AccordionItem
import com.telnono.b2c.designsystem.list.accordion.ShellListAccordion
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AccordionExpandListener
import unnamed.BaseActivity
import unnamed.GameDetailsClickListener
import unnamed.GameDetailsDialogListener
import unnamed.LoyaltyGameDetailsBinding
import unnamed.TextConfiguration
import unnamed.ShellListAccordionTextConfigurationViewModel
import unnamed.gone
import unnamed.visible

class LoyaltyGameDetailsActivity : BaseActivity() {

    /**
     * Koin resolves the view model on first access and passes this activity as its parameter.
     */
    override val viewModel: GamesViewModel by inject { parametersOf(this) }

    override fun getPresenter() = viewModel

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access builds the binding and every
     * later read returns that same instance.
     */
    val binding: LoyaltyGameDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The view is inflated with no parent, so setContentView attaches it later.
        layoutInflater.inflate(R.layout.activity_loyalty_game_details, null, false).let {
            // Every view is required; a missing one fails with its resource name
            fun <V : View> required(id: Int): V = ViewBindings.findChildViewById<V>(it, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(it.resources.getResourceName(id)))
            // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException
            // before any child view is looked up.
            LoyaltyGameDetailsBinding(
                root = it as ConstraintLayout,
                accordion = required<ShellListAccordion>(R.id.loyaltyGameDetailsAccordion),
                description = required<ShellTextView>(R.id.loyaltyGameDetailsDescription),
                dialog = required<ShellFSDialog>(R.id.loyaltyGameDetailsDialog),
                imageView = required<ShellImageView>(R.id.loyaltyGameDetailsImageView),
                mainButton = required<ShellMainButton>(R.id.loyaltyGameDetailsMainButton),
                subtitle = required<ShellTextView>(R.id.loyaltyGameDetailsSubtitle),
                title = required<ShellTextView>(R.id.loyaltyGameDetailsTitle),
                topBar = required<ShellTopBar>(R.id.loyaltyGameDetailsTopBar),
                scrollView = required<ScrollView>(R.id.loyaltyOfferDetailsScrollView)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            topBar.attachScrollListener(scrollView, imageView)
            topBar.setNavigationClickListener(GameDetailsClickListener(this@LoyaltyGameDetailsActivity))

            // Main button
            mainButton.setSingleClickListener {
                viewModel.action(GamesAction.Play)
            }

            dialog.setOnFSDialogListener(GameDetailsDialogListener(this@LoyaltyGameDetailsActivity))

            accordion.setOnCollapseStatusChange(AccordionExpandListener)
        }
    }

    override suspend fun collectUiState() {
        viewModel.uiState.collect { uiState ->
            uiState?.apply {
                binding.apply {
                    topBar.navigationIcon = uiState.topBarIcon
                    imageView.setImageUrl(uiState.imageUrl)
                    // The title goes through applyTo, but the subtitle and description copy only
                    // their text.
                    uiState.title.applyTo(title)
                    subtitle.text = uiState.subtitle.text
                    description.text = uiState.description.text
                    mainButton.viewModel = uiState.playButton
                    accordion.apply {
                        text = uiState.accordionLabel
                        iconResId = uiState.accordionIcon
                        // A new accordion item is built on every emission from the current
                        // accordionDescription. The first and third configurations are new default
                        // instances, and the second is null.
                        setViewModel(AccordionItem.AccordionTextItem(TextConfiguration(uiState.accordionDescription, ShellListAccordionTextConfigurationViewModel(), null, ShellListAccordionTextConfigurationViewModel())))
                    }
                    // The dialog gets its content on every emission, even while hidden, so it is
                    // ready once isErrorDialogVisible turns true.
                    dialog.setViewModel(uiState.errorDialog)
                    if (uiState.isErrorDialogVisible) dialog.visible() else dialog.gone()
                }
            }
        }
    }

    override suspend fun collectEffect() {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is GamesEvent.GoBack -> onBackPressedDispatcher.onBackPressed()
                else -> { /* Do nothing */ }
            }
        }
    }
}
