/*
 * Hosts the registration confirmation screen as the view of an injected RegistrationViewModel. The
 * model calls back into this activity to read the access code from the launch intent, show and
 * wire a full-screen dialog, toggle button loaders, check notification permission and close the
 * screen. The dialog's primary button either retries a failed paid registration, continues the
 * registration, or moves to the next route. A Samsung Pay visibility listener and an activity
 * result both feed back into the view model's account and payment state.
 */
@file:OptIn(KoinInternalApi::class)

package com.telnono.fireblade.presentation.confirmation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import unnamed.AccountRefreshHandler
import unnamed.ActivityConfirmationBinding
import unnamed.BaseActivity
import unnamed.BundleDataUtil
import unnamed.DialogListener
import unnamed.RegistrationConfirmationParams
import unnamed.RegistrationConfirmationView
import unnamed.RegistrationViewModel
import unnamed.ShellFSDialogViewModel
import unnamed.VisibilityController

/**
 * Registration confirmation activity.
 */
class RegistrationConfirmationActivity : BaseActivity(), RegistrationConfirmationView {

    /**
     * Lazy without locking; the binding is first inflated by setContentView in onCreate on the
     * main thread.
     */
    private val binding: ActivityConfirmationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConfirmationBinding.inflate(layoutInflater)
    }

    /**
     * Injected with this activity as a parameter, and also overrides the view interface's
     * viewModel property.
     */
    override val viewModel: RegistrationViewModel by inject { parametersOf(this) }

    override fun getPresenter(): RegistrationViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Returns null when the intent has no extras. On API 33+ the primary data is cast with a
     * nullable hard cast, so a wrong non-null type throws. Older versions read the "data"
     * serializable with a safe cast, which yields null instead.
     */
    override fun getDataId(): String? {
        return intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleDataUtil.getPrimaryData(it) as RegistrationConfirmationParams?
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("data") as? RegistrationConfirmationParams
            }
        }?.accessCode
    }

    override fun checkSamsungPay() {
        // The controller comes from the activity's Koin scope with the activity as parameter. A
        // null visibility value is ignored completely. True saves the Samsung payment id as the
        // selected method, and any non-null value then resets the loaders.
        getKoinScope().get<VisibilityController>(parameters = { parametersOf(this) }).setVisibilityListener {
            it?.let {
                with(viewModel) {
                    if (it) {
                        USPaymentMethodEnum.SAMSUNG.id.also { paymentId ->
                            accountsInteractor.saveSelectedPaymentMethod(paymentId)
                        }
                    }
                    uiStateHandler.resetLoaders()
                }
            }
        }
    }

    override fun showFullScreenDialog(viewModel: ShellFSDialogViewModel) {
        with(binding.dialog) {
            setViewModel(viewModel)
            // Each call replaces the dialog's listener, so the button always acts on the latest
            // dialog model.
            setOnFSDialogListener(object : DialogListener {
                override fun onPrimaryButtonClick() {
                    with(this@RegistrationConfirmationActivity.viewModel) {
                        userInteractor.trackTileClick()
                        // Three paths: paying with stored failed data retries registration with
                        // the third argument true and handler code 0; paying without it calls
                        // proceedWithRegistration(null); not paying navigates on and then closes.
                        if (isPaying) {
                            if (failedPaymentData != null) {
                                // Despite its name, dismissDialog here shows the primary button's
                                // loader and restarts the animation before the retry runs.
                                uiStateHandler.dismissDialog()
                                registerUserUseCase.invoke(
                                    this@with.invoker,
                                    failedPaymentData!!,
                                    true,
                                    AccountRefreshHandler(this, 0)
                                )
                            } else {
                                proceedWithRegistration(null)
                            }
                        } else {
                            // Navigation is requested before finishing, so the next screen is
                            // launched while this activity still exists.
                            router.navigateNext()
                            uiStateHandler.closeScreen()
                        }
                    }
                }

                override fun onCloseButtonClick() {}

                override fun onTertiaryButtonClick() {}

                override fun onSecondaryButtonClick() {}
            })
        }
    }

    override fun areNotificationsEnabled2(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    /**
     * Clears the loading state on both the primary and secondary sticky buttons.
     */
    override fun resetLoaders() {
        binding.dialog.bindingDialog.shellFsDialogStickyButtons.primaryButton.hideLoading()
        binding.dialog.bindingDialog.shellFsDialogStickyButtons.secondaryButton.hideLoading()
    }

    override fun closeScreen() = finish()

    override fun dismissDialog() {
        with(binding.dialog) {
            bindingDialog.shellFsDialogStickyButtons.primaryButton.showLoading()
            startAnimation()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1709 refreshes the account, with handler code 1,
        // unlike code 0 in the retry path.
        if (requestCode == 1709 && resultCode == RESULT_OK) {
            viewModel.invoker.execute(viewModel.refreshAccountUseCase, AccountRefreshHandler(viewModel, 1))
        }
    }
}
