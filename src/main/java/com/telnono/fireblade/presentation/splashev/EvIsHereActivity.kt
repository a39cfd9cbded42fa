/*
 * Shows a choice screen with two cards, fuel driver and EV driver, and passes each card click to
 * the injected presenter. The view binding is inflated lazily when onCreate first reads it. Back
 * presses are consumed, so the screen stays until a card is chosen.
 */
package com.telnono.fireblade.presentation.splashev

import android.graphics.PorterDuff
import android.os.Bundle
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.EvIsHereBinding
import unnamed.PresenterWithRouter

class EvIsHereActivity : BaseActivity() {
    /**
     * Koin resolves the presenter with this activity passed as its parameter.
     */
    override val viewModel: PresenterWithRouter by inject { parametersOf(this) }
    private val binding: EvIsHereBinding by lazy(LazyThreadSafetyMode.NONE) {
        EvIsHereBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): BasePresenter<*> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.fuelDriverButton.apply {
            setHideDummySubtitle(true)
            // SRC_IN tints the card icon red, keeping its shape but replacing its colors.
            this.binding.icon.setColorFilter(getColor(R.color.red), PorterDuff.Mode.SRC_IN)
            setOnCardClickListener {
                viewModel.onFuelDriverButtonClicked()
            }
        }
        binding.evDriverButton.apply {
            setHideDummySubtitle(true)
            this.binding.icon.setColorFilter(getColor(R.color.teal), PorterDuff.Mode.SRC_IN)
            setOnCardClickListener {
                viewModel.onEvDriverButtonClicked()
            }
        }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }
}
