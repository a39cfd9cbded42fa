/*
 * Shows a full-screen dialog with a gift animation, a title, a subtitle and one OK button.
 * onCreate gets the presenter from Koin, passing this activity in, before calling super.onCreate,
 * then sets the lazily inflated binding as content. onDismiss fills in the dialog's view model and
 * button listener, and either button leaves through the presenter's navigator. The animation stops
 * in onPause and starts again in onResume, so it runs only while the screen is in the foreground.
 */
package com.telnono.fireblade.presentation.beaconcarwash.home

import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import kotlin.LazyThreadSafetyMode
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.BeaconCarWashBonusPresenter
import unnamed.BonusView
import unnamed.DialogListener
import unnamed.GenericFullscreenDialogBinding
import org.koin.core.component.KoinComponent
import unnamed.ShellFSDialogViewModel
import org.koin.android.ext.android.get
import unnamed.parametersOf

class BeaconCarWashBonusEarnedActivity : BaseActivity(), KoinComponent, BonusView {

    /**
     * Both viewModel and getPresenter return this lateinit, so reading either before onCreate
     * assigns it throws.
     */
    lateinit var presenter: BeaconCarWashBonusPresenter

    /**
     * Inflated on first use with no locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GenericFullscreenDialogBinding.inflate(layoutInflater, null, false)
    }

    override val viewModel: BaseRouterFragment<*>
        get() = presenter

    /** The base hands the screen's lifecycle to its presenter (its view-ready sets the dialog up). */
    override fun getPresenter(): BaseRouterFragment<*> = presenter

    override fun onDismiss() {
        binding.dialog.viewModel = ShellFSDialogViewModel(
            showCloseButton = true,
            animationResId = com.shell.sitibv.motorist.america.R.raw.ani_gift,
            titleText = this.getString(com.shell.sitibv.motorist.america.R.string.car_wash_bonus_title),
            subTitleText = this.getString(com.shell.sitibv.motorist.america.R.string.car_wash_bonus_subtitle),
            stickyButtonsViewModel = StickyButtonsViewModel(this.getString(com.shell.sitibv.motorist.america.R.string.ok_button))
        )
        // Both buttons do the same thing, so the secondary button gives no other outcome.
        binding.dialog.onFSDialogListener = object : DialogListener {
            override fun onPrimaryButtonClick() {
                presenter.navigator.navigateBack()
            }

            override fun onSecondaryButtonClick() {
                presenter.navigator.navigateBack()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that anything the base class reads through viewModel
        // or getPresenter is already set.
        presenter = get { parametersOf(this) }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    override fun onPause() {
        super.onPause()
        // Paired with startAnimation in onResume.
        binding.dialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }
}
