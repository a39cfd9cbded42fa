package com.telnono.fireblade.presentation.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * A screen driven by a view model: the view model's UI state and effects are collected while the
 * screen is started.
 */
abstract class BaseActivity<VM> : unnamed.BaseActivity() {
    abstract val viewModel: VM

    open suspend fun collectUiState() {}

    open suspend fun collectEffect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectUiState() }
                launch { collectEffect() }
            }
        }
    }
}
