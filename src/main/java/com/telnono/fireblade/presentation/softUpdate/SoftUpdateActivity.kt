/*
 * Shows the soft-update dialog. onCreate inflates the binding, sets it as content and wires the
 * dialog's listener to SoftUpdateCallbacks for this activity. The base class drives collectUiState
 * and collectEffect, which push view-model state into the dialog and close the screen when
 * CloseSoftUpdateScreen arrives.
 */
package com.telnono.fireblade.presentation.softUpdate

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.telnono.fireblade.presentation.base.BaseActivity
import unnamed.SoftUpdateBinding
import unnamed.SoftUpdateCallbacks
import unnamed.SoftUpdateUiState

class SoftUpdateActivity : BaseActivity<SoftUpdateViewModel>() {
    override val viewModel: SoftUpdateViewModel by inject { parametersOf(this) }

    override fun getPresenter(): SoftUpdateViewModel = viewModel

    /**
     * Inflated on first access without locking; the collectors and onCreate all use this one
     * instance.
     */
    private val binding: SoftUpdateBinding by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = {
            SoftUpdateBinding.inflate(layoutInflater)
        }
    )

    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.uiState.collect(UiStateCollector())
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.eventFlow.collect(EffectCollector())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.dialog.setOnFSDialogListener(SoftUpdateCallbacks(this@SoftUpdateActivity))
    }

    private inner class UiStateCollector : FlowCollector<SoftUpdateUiState> {
        override suspend fun emit(it: SoftUpdateUiState) {
            // A state whose viewModel is null leaves the dialog showing what it already had.
            it.viewModel?.let {
                binding.dialog.setViewModel(it)
            }
        }
    }

    private inner class EffectCollector : FlowCollector<SoftUpdateAction> {
        override suspend fun emit(it: SoftUpdateAction) {
            // Only CloseSoftUpdateScreen finishes the activity; every other action is ignored.
            if (it == SoftUpdateAction.CloseSoftUpdateScreen.INSTANCE) {
                finish()
            }
        }
    }
}
