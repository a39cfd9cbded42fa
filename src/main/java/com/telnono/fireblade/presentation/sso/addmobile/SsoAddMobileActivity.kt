/*
 * Screen that asks the user for a mobile number and shows animation, texts, field error and button
 * from view model state. Two flows are collected: one-off AddMobileEvents drive actions, and each
 * uiState value redraws the views. Tapping the primary button sends PlayLottieAnimation, and that
 * event plays the animation. CheckNotificationPermission routes onward using the view model's nav
 * args, then sends CloseScreen, and that event finishes the activity.
 */
package com.telnono.fireblade.presentation.sso.addmobile

import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject as koinInject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.MobileNumberTextWatcher
import unnamed.SsoAddMobileBinding
import unnamed.SsoAddMobileCheckListener
import unnamed.hide
import unnamed.show

class SsoAddMobileActivity : BaseActivity(), KoinComponent {
    /**
     * Injected with this activity as parameter, and getPresenter returns the same instance.
     */
    override val viewModel: AddMobileViewModel by inject { parametersOf(this) }

    override fun getPresenter(): AddMobileViewModel = viewModel

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SsoAddMobileBinding.inflate(layoutInflater)
    }

    /**
     * Supplies the country code that the number field's text watcher uses.
     */
    private val languageMarketTag by koinInject<LanguageMarketTagContract>()

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.eventFlow.collect {
            when (it) {
                is AddMobileEvent.CloseScreen -> finish()
                is AddMobileEvent.CheckNotificationPermission -> {
                    // True only on Android 13 or newer with notifications off; then the router is
                    // sent to the notification permission screen, which goes on to the destination.
                    val isFromOnboarding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        !NotificationManagerCompat.from(this).areNotificationsEnabled()
                    val navArgs = viewModel.navArgs
                    // If navArgs or its destination is null, nothing runs and CloseScreen is not
                    // sent, so the screen stays open.
                    navArgs?.destination?.let { destination ->
                        if (isFromOnboarding) viewModel.router.goToNotificationPermission(destination)
                        else viewModel.handleMobileResult(
                            destination,
                            navArgs.isFirstTimeInHome
                        )
                        // Sent after either route, so the screen closes whether the user went to
                        // the permission screen or the mobile result was handled.
                        viewModel.events.send(AddMobileEvent.CloseScreen.INSTANCE)
                    }
                }
                is AddMobileEvent.PlayLottieAnimation -> binding.lottie.playAnimation()
            }
        }
    }

    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.uiState.flow.collect {
            with(binding) {
                // A null animation hides the view. Otherwise the view is shown and loaded with
                // that resource.
                it.animationResId?.let { animation ->
                    lottie.show()
                    lottie.setAnimation(animation)
                } ?: lottie.hide()
                title.text = it.title
                title.setTextColor(it.titleColor)
                body.text = it.body
                mobileEditText.hint = it.userMobileHint
                // A null error does not clear an error already shown on the field.
                it.userMobileError?.let { error ->
                    mobileEditText.showError(error)
                }

                marketingText.text = it.marketingToggleText
                primaryButton.viewModel = it.primaryButtonViewModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.layout)
        binding.mobileEditText.addTextWatcher(MobileNumberTextWatcher(this, languageMarketTag.getCountryCode()))
        binding.primaryButton.setSingleClickListener {
            // The click only asks for the animation through an event; the view plays it when the
            // event is collected.
            viewModel.events.send(AddMobileEvent.PlayLottieAnimation.INSTANCE)
        }
        binding.marketingSwitch.setOnCheckedChangeListener(
            SsoAddMobileCheckListener(this)
        )
    }
}
