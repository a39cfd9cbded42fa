package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.interactor.user.TermsAndPrivacyParams
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen
import org.koin.core.component.inject

/**
 * The legal screen's presenter (the sources' TermsAndPrivacyPresenter): on start it loads the
 * latest terms and privacy notice, whose pages the screen's items open; the car wash subscription
 * terms are fetched when their item is pressed. Built by LegalPresenterFactory.
 */
class LegalViewModel(
    @JvmField val featureView: FeatureView,
    @JvmField val termsUseCase: PolicyAwareDataSource,
    @JvmField val getTermsUseCase: CarWashTermsUseCase,
    @JvmField val tracker: LegalPresenter,
    navigator: LegalNavigator,
    invoker: SelectBuilder
) : BaseRouterFragment<LegalNavigator>(navigator, invoker) {
    val configToggle: Lazy<ConfigToggle> = inject()
    val staticConfig: Lazy<StaticConfigurationContract> = inject()
    val navigator: LegalNavigator
        get() = router

    var termsParams: TermsAndPrivacyScreenParams? = null
    var privacyParams: TermsAndPrivacyScreenParams? = null
    var legalLoaded = false
    lateinit var locationLegalParams: TermsAndPrivacyScreenParams
    lateinit var softwareLegalParams: TermsAndPrivacyScreenParams

    /** The car wash subscription terms are always the latest ones. */
    val carWashTermsRequest = TermsAndPrivacyParams(DataPolicy.REMOTE)

    override fun onStart() {
        tracker.trackLegalOverview()
        if (legalLoaded) return
        legalLoaded = true
        termsUseCase.execute(TermsAndPrivacyParams(DataPolicy.REMOTE)) { result ->
            // The loading view goes on both answers; a failure lets the next start load again.
            featureView.showProgress()
            if (result is Success<*>) {
                val titles = featureView.getLegalTitles()
                val documents = result.data as TermsAndPrivacy
                termsParams = TermsAndPrivacyScreenParams(titles.termsTitle, documents.terms.url, LegalScreen.TERMS_CONDITIONS)
                privacyParams = TermsAndPrivacyScreenParams(titles.privacyTitle, documents.privacy.url, LegalScreen.PRIVACY_POLICY)
                featureView.onLegalReady()
            } else {
                legalLoaded = false
            }
        }
    }

    /** Runs the use case with the request as its params; the answer reaches onResult on the main thread. */
    fun <P : Any, T> UseCase<P, T>.execute(request: P, onResult: (UseCaseResult<T>) -> Unit) {
        setUseCaseParams(request)
        invoker(this, onResult)
    }

    /** Opens the car wash subscription terms, or the error screen when they couldn't be had. */
    fun onCarWashTermsResult(result: UseCaseResult<TermsAndPrivacy.Document>) {
        featureView.showProgress()
        if (result is Success<*>) {
            val terms = result.data as TermsAndPrivacy.Document
            navigator.goToTermsAndPrivacy(router.context.getString(R.string.car_wash_subscription_tc_title), terms.url, LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS)
        } else {
            navigator.goToSomethingWentWrong(ConfigState(false, R.string.car_wash_subscription_tc_error_title,
                R.string.car_wash_subscription_tc_error_subtitle, R.string.car_wash_subscription_tc_error_ok_button, 8))
        }
    }
}
