/*
 * Runs the e-mail verification screen. onCreate makes the binding the content view and sends the
 * three clicks to the view model. collectUiState then copies each screen model into the views.
 * collectEffect handles one-off effects by resetting or showing the animation, showing a snackbar,
 * or launching an e-mail app. The view model and the binding are both created lazily on first
 * access; the binding uses no locking, so it should only be touched from one thread.
 */
package com.telnono.fireblade.presentation.sso.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import unnamed.BaseActivity
import org.koin.core.component.KoinComponent
import unnamed.ShellSnackbar
import unnamed.SsoVerifyEmailBinding
import unnamed.parametersOf
import unnamed.setClickListener
import unnamed.show

class SsoVerifyEmailActivity : BaseActivity(), KoinComponent {

    /**
     * Koin resolves the view model through ViewModelInitializer with this activity as its
     * parameter; synchronized initialization yields one instance even if the first reads race.
     */
    override val viewModel: VerifyEmailViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelInitializer(this) { parametersOf(this) }
    )
    /**
     * Unsynchronized lazy: the layout is inflated on the first read, which happens in onCreate.
     */
    val binding: SsoVerifyEmailBinding by lazy(LazyThreadSafetyMode.NONE, BindingInflater(this))

    override fun getPresenter(): VerifyEmailViewModel = viewModel

    override suspend fun collectUiState() {
        // Each emission reapplies every view property; a state whose screenViewModel is null
        // leaves the views unchanged.
        viewModel.uiState.collect { state ->
            state.screenViewModel?.let { screenModel ->
                with(binding) {
                    shellTopBarNavigationIcon.setImageResource(screenModel.iconRes)
                    with(ssoVerifyEmailLottieView) {
                        rawRes = screenModel.rawRes
                        loop = screenModel.loop
                        startLoopFrame = screenModel.startLoopFrame
                    }
                    with(ssoVerifyEmailTitle) {
                        text = screenModel.titleText
                        textStyle = screenModel.titleStyle
                        textColor = screenModel.titleColor
                    }
                    with(ssoVerifyEmailSubtitle) {
                        text = screenModel.subtitleText
                        textStyle = screenModel.subtitleStyle
                        textColor = screenModel.subtitleColor
                    }
                    with(ssoVerifyEmailSendEmailLink) {
                        viewModel = screenModel.sendEmailLinkViewModel
                    }
                    with(ssoVerifyEmailSendEmailText) {
                        text = screenModel.sendEmailText
                        textStyle = screenModel.sendEmailTextStyle
                        textColor = screenModel.sendEmailTextColor
                    }
                    with(ssoVerifyEmailMainButton) {
                        viewModel = screenModel.mainButtonViewModel
                    }
                }
            }
        }
    }

    override suspend fun collectEffect() {
        viewModel.eventFlow.collect {
            when (it) {
                is RegisterEffect.NavigateBack -> {
                    // NavigateBack only resets the animation here; this handler does not finish
                    // the activity.
                    binding.ssoVerifyEmailLottieView.resetAnimation()
                }
                is RegisterEffect.ResendEmail -> {
                    binding.ssoVerifyEmailLottieView.show()
                }
                is RegisterEffect.ShowEmailSent -> {
                    val snackBarViewModel = it.snackBarViewModel
                    // android.R.id.content is the window's content frame, used as the snackbar's
                    // parent.
                    val view: View? = findViewById(android.R.id.content)
                    ShellSnackbar.make(
                        view as ViewGroup,
                        snackBarViewModel.text
                    ) { it.margin = snackBarViewModel.margin }.show(null)
                }
                is RegisterEffect.ClearEffect -> {
                    // Opens an e-mail app, if one is installed
                    val intent = Intent().apply {
                        action = Intent.ACTION_MAIN
                        addCategory(Intent.CATEGORY_APP_EMAIL)
                    }
                    // resolveActivity returns null when no installed app handles the intent;
                    // skipping the start avoids an ActivityNotFoundException.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding inflates the layout, so the views exist before the listeners
        // below are attached.
        setContentView(binding.root)

        with(binding) {
            shellTopBarNavigationIcon.setClickListener { viewModel.navigateBack() }
            ssoVerifyEmailSendEmailLink.setClickListener { viewModel.resendEmail() }
            ssoVerifyEmailMainButton.setSingleClickListener { viewModel.openEmailApp() }
        }
    }

}
