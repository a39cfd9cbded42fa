/*
 * Lets the user filter EV stations by typing a code and submitting it. Input flows one way: the
 * edit text, submit button, back navigation and dialog get listeners, and the button and
 * navigation send ManualFilterAction values to the view model. Output flows the other way:
 * collectUiState and collectEffect feed the view model's uiState and eventFlow into two nested
 * collectors. Those collectors hold the activity and write to its shared binding. State emissions
 * redraw the title, subtitle, button and dialog, while events close the screen or hide the
 * keyboard.
 */
package com.telnono.fireblade.presentation.stationlocatorev.manualfilter

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityEvStationManualFilterBinding
import unnamed.BaseActivity
import unnamed.FsDialogListener
import unnamed.EvManualFilterScreenUIContent
import unnamed.ManualFilterTextWatcher
import unnamed.EvManualFilterScreenUIState
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.isVisible
import unnamed.show

/**
 * EvStationLocatorManualFilterActivity is an Activity for filter stations by applying a manual search,
 *
 */
internal class EvStationLocatorManualFilterActivity : BaseActivity() {

    /**
     * The binding is built on first access without synchronization, so it should only be touched
     * from the main thread. onCreate triggers it when setting the content view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEvStationManualFilterBinding.inflate(layoutInflater)
    }

    // The view model resolved through Koin
    override val viewModel: EvStationManualFilterViewModel by inject {
        // The activity itself is handed to the view model's Koin definition as a parameter.
        parametersOf(this)
    }

    override fun getPresenter() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            evStationLocatorManualFilterEditText.addTextWatcher(
                ManualFilterTextWatcher(this@EvStationLocatorManualFilterActivity)
            )
            evStationLocatorManualFilterSubmitButton.setSingleClickListener {
                // The raw field text is sent to the view model to be validated. The activity
                // itself does no checking.
                viewModel.dispatchView(ManualFilterAction.ValidateCode(evStationLocatorManualFilterEditText.text))
            }
            evStationLocatorManualFilterTopBar.setNavigationClickListener {
                viewModel.dispatchView(ManualFilterAction.ClosePressed)
            }
            evStationLocatorManualFilterDialog.setOnFSDialogListener(
                FsDialogListener(this@EvStationLocatorManualFilterActivity)
            )
        }
    }

    private class UiStateCollector(private val activity: EvStationLocatorManualFilterActivity) :
        FlowCollector<EvManualFilterScreenUIState> {
        /**
         * Each emission with content re-applies every field, so the screen shows the latest full
         * state rather than a change set.
         */
        override suspend fun emit(value: EvManualFilterScreenUIState) {
            // Nothing is rendered until the state carries content
            value.content?.let { state: EvManualFilterScreenUIContent ->
                with(activity.binding) {
                    evStationLocatorManualFilterTopBar.navigationIcon = state.navigationIcon

                    state.title.let {
                        evStationLocatorManualFilterTitle.text = it.text
                        evStationLocatorManualFilterTitle.textStyle = it.style
                    }
                    state.subtitle
                        .let {
                            evStationLocatorManualFilterSubtitle.text = it.text
                            evStationLocatorManualFilterSubtitle.textStyle = it.style
                        }
                    evStationLocatorManualFilterSubmitButton.viewModel = state.buttonViewModel

                    with(evStationLocatorManualFilterDialog) {
                        // The dialog's view model is set before show or hide, so a dialog that
                        // becomes visible opens with the current content.
                        setViewModel(state.dialogViewModel)
                        if (state.isDialogVisible) {
                            show()
                        } else {
                            hide()
                        }
                    }
                }
            }
        }
    }

    private class EffectCollector(private val activity: EvStationLocatorManualFilterActivity) :
        FlowCollector<ManualFilterEvent> {
        override suspend fun emit(event: ManualFilterEvent) {
            when (event) {
                is ManualFilterEvent.GoBack -> activity.finish()
                is ManualFilterEvent.DismissKeyboard -> activity.binding.evStationLocatorManualFiltertContainer.hideKeyboard()
            }
        }
    }

    override suspend fun collectUiState() {
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        viewModel.uiState.collect(UiStateCollector(this))
    }

    override suspend fun collectEffect() {
        viewModel.eventFlow.collect(EffectCollector(this))
    }

    override fun onResume() {
        super.onResume()
        // While the dialog is visible the keyboard stays closed. Otherwise the edit text takes
        // focus again so typing can resume.
        if (binding.evStationLocatorManualFilterDialog.isVisible()) {
            binding.evStationLocatorManualFiltertContainer.hideKeyboard()
        } else {
            binding.evStationLocatorManualFilterEditText.requestFocus()
        }
    }
}
