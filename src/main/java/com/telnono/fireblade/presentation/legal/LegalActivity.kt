/*
 * Builds a legal-information menu of five rows (terms, privacy, car wash subscriptions, location,
 * software license) and routes each tap through the view model's navigator after logging it with
 * the tracker. The activity also implements FeatureView, whose loading, progress, title and
 * connectivity methods the onCreate setup calls through the view model's featureView. In onCreate,
 * the layout is inflated and set, then config flags choose the title colour and whether the car
 * wash row is shown, then the location and software params are assigned. The click listeners are
 * attached last.
 */
package com.telnono.fireblade.presentation.legal

import android.net.ConnectivityManager
import android.os.Bundle
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityLegalBinding
import unnamed.BaseActivity
import unnamed.ConfigState
import unnamed.FeatureView
import unnamed.LegalNavigator
import unnamed.LegalTitles
import unnamed.LegalViewModel
import unnamed.TermsAndPrivacyScreenParams as TermsAndPrivacyParams
import unnamed.gone
import unnamed.setDebounceClickListener
import unnamed.visible

class LegalActivity : BaseActivity(), FeatureView {

    override fun dismiss() {
        binding.cwSubscriptionsShellListItemSelection.visible()
    }

    override fun showProgress() {
        binding.loadingLegalView.gone()
    }

    override fun hideProgress() {
        binding.loadingLegalView.visible()
    }

    /**
     * New titles are built on every call, with the two banner strings resolved at that moment.
     */
    override fun getLegalTitles(): LegalTitles = LegalTitles (
            getString(R.string.legal_info_terms_conditions_banner),
            getString(R.string.legal_info_privacy_policy_banner)
    )

    override fun getPresenter(): LegalViewModel = viewModel

    /**
     * activeNetworkInfo is null when there is no network, and null == true is false, so the result
     * is true only when a network exists and reports connected.
     */
    override fun isOnline(): Boolean =
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here is its first access, so the lazy block inflates the layout at this
        // point.
        setContentView(binding.root)

        binding.legalTopBar.setNavigationClickListener {
            onBackPressed()
        }

        with(viewModel) {
            // An enabled toggle makes the title very dark grey. A disabled one makes it red.
            this.featureView.setLoading(this.configToggle.value.isEnabled)

            // dismiss makes the car wash row visible, so the row appears only on this flag.
            if (this.staticConfig.value.isCarWashSubscriptionEnabled()) {
                this.featureView.dismiss()
            }

            // Both fixed param sets are assigned before any listener below is attached, so the
            // location and software taps always read an initialised value.
            locationLegalParams = TermsAndPrivacyParams(
                "local_data",
                "local_data",
                LegalScreen.LOCATION
            )

            softwareLegalParams = TermsAndPrivacyParams(
                "local_data",
                "local_data",
                LegalScreen.SOFTWARE_LICENSE
            )

            if (!this.featureView.isOnline()) {
                this.featureView.showProgress()
            }

            with(binding.termsAndConditionsShellListItemSingleLineSelection) {
                applyElementsWithDefaults(trailElement = TrailElement.ICON)
                setTitleText(getString(R.string.legal_info_terms_conditions_banner))
                setTrailIconResId(R.drawable.ic_chevron_right)

                // Offline shows the no-connection message. Online with no terms params loaded
                // shows a generic error instead of opening the screen.
                setDebounceClickListener {
                    // The tap is logged before the connectivity check, so it is counted even when
                    // the user is offline.
                    tracker.onItemSelected(LegalScreen.TERMS_CONDITIONS)
                    if (featureView.isOnline()) {
                        // Terms params that are still null while online lead to the error screen,
                        // built with a fresh ConfigState, rather than an empty terms screen.
                        termsParams?.let { params ->
                            (navigator as LegalNavigator).goToTermsAndPrivacy(
                                params.termsAndPrivacyTitle,
                                params.termsAndPrivacyBody,
                                LegalScreen.TERMS_CONDITIONS
                            )
                        } ?: (navigator as LegalNavigator).goToSomethingWentWrong(ConfigState())
                    } else {
                        (navigator as LegalNavigator).goToNoInternetConnection()
                    }
                }
            }

            with(binding.privacyPolicyShellListItemSingleLineSelection) {
                applyElementsWithDefaults(trailElement = TrailElement.ICON)
                setTitleText(getString(R.string.legal_info_privacy_policy_banner))
                setTrailIconResId(R.drawable.ic_chevron_right)

                setDebounceClickListener {
                    // This mirrors the terms row but reads privacyParams and passes PRIVACY_POLICY
                    // as the screen.
                    tracker.onItemSelected(LegalScreen.PRIVACY_POLICY)
                    if (featureView.isOnline()) {
                        privacyParams?.let { params ->
                            (navigator as LegalNavigator).goToTermsAndPrivacy(
                                params.termsAndPrivacyTitle,
                                params.termsAndPrivacyBody,
                                LegalScreen.PRIVACY_POLICY
                            )
                        } ?: (navigator as LegalNavigator).goToSomethingWentWrong(ConfigState())
                    } else {
                        (navigator as LegalNavigator).goToNoInternetConnection()
                    }
                }
            }

            with(binding.cwSubscriptionsShellListItemSelection) {
                applyElementsWithDefaults(trailElement = TrailElement.ICON)
                setTitleText(getString(R.string.legal_info_car_wash_subs_banner))
                setTrailIconResId(R.drawable.ic_chevron_right)

                setDebounceClickListener {
                    tracker.onItemSelected(LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS)
                    if (featureView.isOnline()) {
                        // hideProgress makes the loading view visible while the request runs.
                        // onCarWashTermsResult receives whatever the use case returns.
                        featureView.hideProgress()
                        // The car wash terms are fetched before they can be shown
                        getTermsUseCase.execute(carWashTermsRequest) { result ->
                            onCarWashTermsResult(result)
                        }
                    } else {
                        // Unlike the other rows, this call goes through navigator without the cast
                        // to LegalNavigator.
                        navigator.goToNoInternetConnection()
                    }
                }
            }

            with(binding.locationShellListItemSingleLineSelection) {
                applyElementsWithDefaults(trailElement = TrailElement.ICON)
                setTitleText(getString(R.string.legal_info_location_info_banner))
                setTrailIconResId(R.drawable.ic_chevron_right)

                // The location and software rows skip the connectivity check and open straight
                // away with the fixed params from above.
                setDebounceClickListener {
                    tracker.onItemSelected(LegalScreen.LOCATION)
                    (navigator as LegalNavigator).goToLocation(
                        locationLegalParams.termsAndPrivacyTitle,
                        locationLegalParams.termsAndPrivacyBody,
                        LegalScreen.LOCATION
                    )
                }
            }

            with(binding.softwareLicenseShellListItemSingleLineSelection) {
                applyElementsWithDefaults(trailElement = TrailElement.ICON)
                setTitleText(getString(R.string.legal_info_software_licence_banner))
                setTrailIconResId(R.drawable.ic_chevron_right)

                setDebounceClickListener {
                    tracker.onItemSelected(LegalScreen.SOFTWARE_LICENSE)
                    (navigator as LegalNavigator).goToSoftwareLicense(
                        softwareLegalParams.termsAndPrivacyTitle,
                        softwareLegalParams.termsAndPrivacyBody,
                        LegalScreen.SOFTWARE_LICENSE
                    )
                }
            }
        }
    }

    /**
     * Koin resolves the view model lazily on first access and passes this activity as its
     * parameter. getPresenter returns this same instance.
     */
    override val viewModel: LegalViewModel by inject { parametersOf(this) }

    /**
     * Every call also resets the text to the legal title string, so the colour and the text are
     * always applied together.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.legalTitleShellTextView.apply {
            setTextColor(
                if (isLoading) ShellTextView.TextViewColor.VERY_DARK_GREY else ShellTextView.TextViewColor.RED
            )
            text = getString(R.string.legal_info_title)
        }
    }

    /**
     * Nothing happens when the legal data is ready, because all rows are configured once in
     * onCreate.
     */
    override fun onLegalReady() {

    }

    /**
     * With LazyThreadSafetyMode.NONE the initializer is unsynchronised, so binding must only be
     * touched from the main thread. Its first read, in onCreate, is where the layout is inflated.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLegalBinding.inflate(layoutInflater) }

    companion object {
        const val ZERO_VALUE = 0
    }
}
