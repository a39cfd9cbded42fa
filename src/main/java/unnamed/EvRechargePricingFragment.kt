/*
 * Renders EV recharge pricing from the view model's state: each emission sets the title, fills the
 * station cell, and rebuilds one accordion per section inside the slots container. The view model
 * comes from Koin with the fragment as its parameter, and the binding comes from the inflater
 * passed to the constructor. startCollectingData overrides BaseFragment, so the base class decides
 * when it runs. It stays inside collect until the flow ends or its coroutine is cancelled.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.list.accordion.AccordionItem
import com.telnono.b2c.designsystem.list.accordion.CollapseStatus
import com.telnono.b2c.designsystem.list.accordion.ContentMargin
import com.telnono.b2c.designsystem.list.accordion.ShellListAccordion
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Shows the EV recharge pricing details
 */
class EvRechargePricingFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvRechargePricingBinding = EvRechargePricingBindingInflater
) : BaseFragment<FragmentEvRechargePricingBinding>() {

    /**
     * Retrieves the view model.
     */
    override val presenter: ExtendedPricingViewModel by inject { parametersOf(this) }

    /**
     * Wires the top bar navigation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.evRechargePricingTopBar.setNavigationClickListener {
            onNavigationClick()
        }
    }

    override suspend fun startCollectingData() {
        presenter.state.collect { state ->
            binding.evRechargePricingTitle.text = state.header?.text

            // The element types are applied on every emission before any text is set, so the cell
            // always uses the icon plus subtitle layout.
            val stationCell = binding.evRechargePricingStationCell
            stationCell.applyElementsWithDefaults(
                leadingElement = LeadingElement.ICON,
                textContentElement = TextContentElement.SUBTITLE
            )

            // The icon is only set when the station has one, so a missing icon keeps whatever an
            // earlier emission set.
            state.station?.iconResId?.let { stationCell.setIconResId(it) }

            // A missing station or text falls back to an empty string, which clears values left by
            // a previous state.
            stationCell.setTitleText(state.station?.title ?: "")
            stationCell.setSubtitleText(state.station?.subtitle ?: "")

            // Clearing first keeps sections from piling up: without it, each new state would
            // append another full set of accordions.
            binding.evRechargePricingSlotsContainer.removeAllViews()
            state.sections.forEach { section ->
                val accordion = ShellListAccordion(requireContext())
                accordion.text = section.title

                accordion.textStyle = ShellTextView.TextViewStyle.BODY1_BOLD
                accordion.contentMargin = ContentMargin.NONE
                accordion.setViewModel(
                    AccordionItem.AccordionRegularListItem(
                        ListComponentState(
                            items = section.items.map {
                                // The value goes to one of two places. Meta items put it in the
                                // trailing meta caption, and other items pass it as the third
                                // argument with no trail. For example, meta = true and value
                                // "0.45" give (title, config, null, META_CAPTION, "0.45", 0).
                                ShellListAccordionRegularListItemViewModel(
                                    it.title, ShellListAccordionTextConfigurationViewModel(),
                                    if (it.meta) null else it.value,
                                    if (it.meta) TrailElement.META_CAPTION else null,
                                    if (it.meta) it.value else null, 0
                                )
                            },
                            showBottomDivider = true
                        )
                    )
                )

                // The accordion is recreated on every emission, so its open or closed state always
                // resets to the section's expanded flag.
                accordion.collapseStatus =
                    if (section.expanded) CollapseStatus.EXPANDED
                    else CollapseStatus.COLLAPSED
                // The listener is empty, so a toggle only changes the view and is not passed on.
                accordion.setOnCollapseStatusChange {}

                binding.evRechargePricingSlotsContainer.addView(accordion)
            }
        }
    }
}
