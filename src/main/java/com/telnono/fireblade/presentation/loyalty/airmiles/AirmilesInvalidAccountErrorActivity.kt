/*
 * Shows a fullscreen error dialog for an inactive Airmiles account and hands retries to a
 * presenter. onCreate resolves the presenter from Koin, passing this activity as its parameter,
 * then sets the lazily inflated dialog binding as content. showError fills the dialog with an
 * animation, a title, a subtitle and one primary button whose click runs the presenter's
 * retryAction. onPause and onResume stop and restart the dialog animation, so it plays only while
 * the activity is in the foreground.
 */
package com.telnono.fireblade.presentation.loyalty.airmiles

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import unnamed.AirmilesInvalidAccountContract
import unnamed.AirmilesInvalidAccountErrorPresenter
import unnamed.BaseActivity
import unnamed.DialogListener
import unnamed.GenericFullscreenDialogBinding
import unnamed.ScopedComponent
import unnamed.ShellFSDialogViewModel
import org.koin.core.parameter.parametersOf

class AirmilesInvalidAccountErrorActivity : BaseActivity(), AirmilesInvalidAccountContract, KoinComponent {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    override lateinit var presenter: AirmilesInvalidAccountErrorPresenter

    /** The base's accessor (its JVM name is the property's getter's, with the base's return type). */
    override fun getPresenter(): Any? = presenter

    /**
     * Koin lookups made through KoinComponent go to the globally started Koin instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    private val binding: GenericFullscreenDialogBinding by lazy(LazyThreadSafetyMode.NONE) { GenericFullscreenDialogBinding.inflate(layoutInflater, null, false) }

    @OptIn(KoinInternalApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is resolved before super.onCreate so it is available to the base activity
        val component: Any = this
        // A scoped activity resolves from its own scope; otherwise the root scope of the global
        // Koin is used.
        val scope = if (component is ScopedComponent) component.scope else GlobalContext.get().scopeRegistry.rootScope
        // parametersOf(this) hands this activity to the presenter's definition as its view.
        presenter = scope.get(AirmilesInvalidAccountErrorPresenter::class, null) { parametersOf(this) }
        super.onCreate(savedInstanceState)
        // The first access to binding inflates the layout here, with no parent.
        setContentView(binding.root)
    }

    override fun showError() {
        binding.dialog.apply {
            setViewModel(
                ShellFSDialogViewModel(
                    false,
                    true,
                    null,
                    51,
                    R.raw.ani_cone,
                    getString(R.string.loyalty_programs_airmiles_inactive_title),
                    getString(R.string.loyalty_programs_airmiles_inactive_subtitle),
                    null,
                    StickyButtonsViewModel(primaryButtonText = getString(R.string.payments_error_button)),
                    false,
                    1292
                )
            )
            // Only the primary button acts; close and secondary clicks are ignored.
            setOnFSDialogListener(object : DialogListener {
                override fun onCloseButtonClick() {}

                fun onDismissed() {}

                override fun onPrimaryButtonClick() {
                    presenter.retryAction.run()
                }

                override fun onSecondaryButtonClick() {}
            })
        }
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }
}
