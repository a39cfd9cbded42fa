/*
 * Resolves its presenter from Koin, shows a full-screen dialog layout, and fills that dialog when
 * showError is called with a SizedValue. The error comes from the "data" extra of the launching
 * intent. Both dialog buttons leave through the presenter's router, and the dialog's animation
 * runs only between onResume and onPause.
 */
package com.telnono.fireblade.presentation.sso.register.error

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.DialogListener
import unnamed.GenericFullscreenDialogBinding
import unnamed.ShellFSDialogViewModel
import unnamed.SizedValue
import unnamed.SsoRegistrationErrorPresenter
import unnamed.SsoWidgetErrorView

/**
 * Shows an SSO registration error in a full-screen dialog.
 */
class SsoRegistrationErrorActivity : BaseActivity(), KoinComponent, SsoWidgetErrorView {

    /**
     * Assigned in onCreate before super.onCreate, so getPresenter has a value from then on;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SsoRegistrationErrorPresenter

    /**
     * Inflated without a parent on first use; NONE skips locking, so this must only be read on the
     * main thread.
     */
    private val binding: GenericFullscreenDialogBinding by lazy(LazyThreadSafetyMode.NONE) {
        GenericFullscreenDialogBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Null when the intent has no extras or "data" is not a SizedValue; API 33 and later use the
     * typed getSerializable overload.
     */
    override val error: SizedValue?
        get() = if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.getSerializable("data", SizedValue::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("data") as? SizedValue
        }

    override fun getKoin(): Koin = GlobalContext.get()

    override fun getPresenter(): BaseRouterFragment<*> = presenter

    @OptIn(KoinInternalApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is resolved before the base class runs its own onCreate.
        val component: Any = this
        // A component implementing KoinScopeComponent supplies its own scope; otherwise the global one from GlobalContext
        // is used.
        val scope = if (component is KoinScopeComponent) component.scope else GlobalContext.get().scopeRegistry.rootScope
        // The activity is passed as the parameter so the presenter is built against this view; the
        // result is cast to SsoRegistrationErrorPresenter.
        presenter = scope.get<Any>(
            SsoRegistrationErrorPresenter::class,
            null
        ) { parametersOf(this) } as SsoRegistrationErrorPresenter
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun showError(error: SizedValue) {
        with(binding.dialog) {
            // The two texts are string resource ids held in the error's width and height fields.
            viewModel = ShellFSDialogViewModel(
                true,
                true,
                null,
                51,
                R.raw.ani_cone,
                getString(error.width),
                getString(error.height),
                null,
                StickyButtonsViewModel(getString(R.string.payments_error_button)),
                false,
                8
            )
            // Closing does nothing, while both primary and secondary buttons navigate back.
            setOnFSDialogListener(object : DialogListener {
                override fun onCloseButtonClick() {
                }

                override fun onPrimaryButtonClick() {
                    presenter.router.navigateBack()
                }

                override fun onSecondaryButtonClick() {
                    presenter.router.navigateBack()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Started here and stopped in onPause, so the animation only plays while the activity is
        // in the foreground.
        binding.dialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }
}
