package com.telnono.fireblade.presentation.base

/**
 * A screen driven by a view model of type VM: the view model's UI state and effects are collected
 * while the screen is started (unnamed.BaseActivity does that for every screen).
 */
abstract class BaseActivity<VM> : unnamed.BaseActivity() {
    abstract override val viewModel: VM
}
