/*
 * Shows the first step of reporting an EV recharge issue: four issue rows, station and address
 * rows, and an optional EVSE id row. Clicks set up in onViewCreated go straight to the injected
 * view model, which receives this fragment as its Koin parameter. Rendering runs the other way:
 * startCollectingData collects the view model's uiState, and UiStateCollector rewrites the bound
 * views from each emitted state's model. Each emission re-applies the whole screen, except for
 * fields the collector skips when they are null.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues
import com.telnono.fireblade.presentation.databinding.FragmentEvRechargeReportIssueStepOneBinding
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the framework needs when it recreates the fragment.
 */
class EvRechargeReportIssueStepOneFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvRechargeReportIssueStepOneBinding =
        FragmentEvRechargeReportIssueStepOneBinding::inflate
) : BaseFragment<FragmentEvRechargeReportIssueStepOneBinding>() {

    /**
     * Resolved lazily on first access; parametersOf(this) hands this fragment to the Koin
     * definition that builds the view model.
     */
    override val viewModel: EvRechargeReportIssueStepOneViewModel by inject {
        parametersOf(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation is delegated to the view model's navigator rather than handled by the
        // fragment.
        binding.evReportIssueStepOneTopBar.setNavigationClickListener {
            viewModel.navigator.onBackPressed()
        }
        // Rows 1 to 4 map to fixed ReportIssues values, and the collector fills the same rows from
        // issue1 to issue4, so reordering rows means changing both places.
        binding.evReportIssueStepOneIssue1.setOnClickListener {
            viewModel.selectIssue(ReportIssues.PROBLEM_CHARGING)
        }
        binding.evReportIssueStepOneIssue2.setOnClickListener {
            viewModel.selectIssue(ReportIssues.DISPLAY_ISSUES)
        }
        binding.evReportIssueStepOneIssue3.setOnClickListener {
            viewModel.selectIssue(ReportIssues.PAYMENT_ISSUE)
        }
        binding.evReportIssueStepOneIssue4.setOnClickListener {
            viewModel.selectIssue(ReportIssues.OTHERS)
        }
        // A tap reaches the view model only while the row is clickable, which the collector sets
        // from the EVSE id model.
        binding.evReportIssueStepOneEvseId.setOnClickListener {
            viewModel.onEvseIdClick()
        }
    }

    override suspend fun startCollectingData() {
        super.startCollectingData()
        // collect suspends for as long as uiState keeps emitting, so it must stay the last step;
        // the base collection is started first because code after this call would wait.
        viewModel.uiState.collect(UiStateCollector(this))
    }

    /**
     * Holds the fragment and reads its binding on each emission rather than capturing the binding
     * once.
     */
    private class UiStateCollector(
        private val fragment: EvRechargeReportIssueStepOneFragment
    ) : FlowCollector<EvRechargeReportIssueStepOneViewState> {

        override suspend fun emit(value: EvRechargeReportIssueStepOneViewState) {
            // Two implicit receivers are in scope: state names such as title, station and issue1
            // come from the state's model, view ids come from the binding, and the inner binding
            // scope wins any name clash.
            value.viewModel.apply {
                fragment.binding.apply {
                    // Top bar
                    evReportIssueStepOneTopBar.navigationIcon = topBarIcon

                    evReportIssueStepOneTitle.text = title.text
                    evReportIssueStepOneTitle.textStyle = title.textStyle
                    evReportIssueStepOneTitle.setTextColor(title.textColor)

                    // Station row: the elements are applied first, then the title's text, style
                    // and colour are set over them.
                    evReportIssueStepOneStation.applyElements(
                        station.leadingElement,
                        station.textContent,
                        station.trailElement
                    )
                    evReportIssueStepOneStation.titleText = station.title.text
                    evReportIssueStepOneStation.titleTextStyle = station.title.textStyle
                    evReportIssueStepOneStation.titleTextColor = station.title.textColor

                    evReportIssueStepOneStation.apply {
                        // A null subtitle or icon skips the update, so the row keeps whatever it
                        // showed for the previous state.
                        station.subtitle?.let {
                            subtitleText = it.text
                            subtitleTextColor = it.textColor
                            subtitleTextStyle = it.textStyle
                        }
                        station.icon?.apply {
                            leadingImage.setImageResource(this)
                        }
                    }

                    evReportIssueStepOneAddress.applyElements(
                        address.leadingElement,
                        address.textContent,
                        address.trailElement
                    )
                    evReportIssueStepOneAddress.titleText = address.title.text
                    evReportIssueStepOneAddress.titleTextStyle = address.title.textStyle
                    evReportIssueStepOneAddress.titleTextColor = address.title.textColor

                    evReportIssueStepOneAddress.apply {
                        address.icon?.apply {
                            leadingIcon.setImageResource(this)
                        }
                        // Only the address and EVSE id rows take their divider flag from the
                        // model.
                        dividerVisible = address.dividerVisible
                    }

                    // The EVSE id row is hidden when there is no model for it
                    evseId?.let { model ->
                        evReportIssueStepOneEvseId.apply {
                            // Set visible explicitly because an earlier state without an EVSE id
                            // model hid the row with gone().
                            visibility = View.VISIBLE
                            applyElements(
                                model.leadingElement,
                                model.textContent,
                                model.trailElement
                            )
                            titleText = model.title.text
                            titleTextStyle = model.title.textStyle
                            titleTextColor = model.title.textColor
                            model.icon?.apply {
                                leadingIcon.setImageResource(this)
                            }
                            // trailIconResId is assigned only when the model has one, so a null
                            // keeps the earlier resource.
                            model.trailIcon?.apply {
                                trailIconResId = this
                            }
                            dividerVisible = model.dividerVisible
                            // With false, the view ignores taps, so the listener from
                            // onViewCreated no longer calls onEvseIdClick.
                            isClickable = model.clickable
                        }
                    } ?: evReportIssueStepOneEvseId.gone()

                    evReportIssueStepOneDivider.apply {
                        // divider is a text value from the model, set as the divider view's text.
                        text = divider
                    }

                    // Issue rows 1 to 4 follow one pattern: elements, then the optional trail
                    // icon, then title text, style and colour; a null trailIcon leaves the earlier
                    // image in place.
                    evReportIssueStepOneIssue1.apply {
                        applyElements(
                            issue1.leadingElement,
                            issue1.textContent,
                            issue1.trailElement
                        )
                        issue1.trailIcon?.let {
                            trailIcon.setImageResource(
                                it
                            )
                        }
                        titleText = issue1.title.text
                        titleTextStyle = issue1.title.textStyle
                        titleTextColor = issue1.title.textColor
                    }

                    evReportIssueStepOneIssue2.apply {
                        applyElements(
                            issue2.leadingElement,
                            issue2.textContent,
                            issue2.trailElement
                        )
                        issue2.trailIcon?.let {
                            trailIcon.setImageResource(
                                it
                            )
                        }
                        titleText = issue2.title.text
                        titleTextStyle = issue2.title.textStyle
                        titleTextColor = issue2.title.textColor
                    }

                    evReportIssueStepOneIssue3.apply {
                        applyElements(
                            issue3.leadingElement,
                            issue3.textContent,
                            issue3.trailElement
                        )
                        issue3.trailIcon?.let {
                            trailIcon.setImageResource(
                                it
                            )
                        }
                        titleText = issue3.title.text
                        titleTextStyle = issue3.title.textStyle
                        titleTextColor = issue3.title.textColor
                    }

                    evReportIssueStepOneIssue4.apply {
                        applyElements(
                            issue4.leadingElement,
                            issue4.textContent,
                            issue4.trailElement
                        )
                        issue4.trailIcon?.let {
                            trailIcon.setImageResource(
                                it
                            )
                        }
                        titleText = issue4.title.text
                        titleTextStyle = issue4.title.textStyle
                        titleTextColor = issue4.title.textColor
                    }
                }
            }
        }
    }
}
