/*
 * Reads the terms of use and privacy notice from the content service for the stored country and
 * keeps the accepted ones in local storage. Every remote call goes through fetchLatest, and
 * toResult turns a fetched or stored entity into a result. isEnabled compares the stored version
 * with the latest.
 */
package unnamed

import com.telnono.fireblade.domain.executor.DataStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The terms of use and privacy notice: the latest ones from the content service for the stored
 * market, and the ones the user accepted, kept on the device. The screens give the titles.
 */
class TermsRepository : SettingsStateSource, KoinComponent {
    /**
     * All three dependencies are resolved lazily from Koin on first use.
     */
    private val remote: ShellConfigSource by inject()
    private val local: LegalStore by inject()
    private val settings: SettingsStore by inject()

    /**
     * A missing stored country is passed on as an empty string.
     */
    private fun fetchLatest(): TermsAndConditionsPrivacyPolicyEntity =
        remote.fetchMarketSettings(settings.getStoredCountry().data.orEmpty())

    /**
     * The documents carry only their URLs with empty titles; when safeLet yields null, the result
     * is EmptyResult(0).
     */
    private fun TermsAndConditionsPrivacyPolicyEntity.toResult(status: DataStatus): Result<TermsAndPrivacy> =
        safeLet(termsAndConditions, privacyPolicy) { terms, privacy ->
            Success(TermsAndPrivacy(TermsAndPrivacy.Document("", terms.url), TermsAndPrivacy.Document("", privacy.url)), status)
        } ?: EmptyResult(0)

    /**
     * Any exception from the fetch or mapping becomes an ErrorResult instead of being thrown.
     */
    override fun getLatest(): Result<TermsAndPrivacy> = try {
        fetchLatest().toResult(DataStatus.REMOTE)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Uses the car wash subscription terms of the same fetch; when they are absent, the result is
     * EmptyResult(0).
     */
    override fun getCarWashTerms(): Result<TermsAndPrivacy.Document> = try {
        fetchLatest().termsAndConditionsCwSubs?.let { Success(TermsAndPrivacy.Document("", it.url), DataStatus.REMOTE) } ?: EmptyResult(0)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Nothing is fetched; the result is marked LOCAL, and nothing stored gives EmptyResult(0).
     */
    override fun getState(): Result<TermsAndPrivacy> =
        local.getAcceptedLegalState()?.toResult(DataStatus.LOCAL) ?: EmptyResult(0)

    override fun saveState(): Result<TermsAndPrivacy> = try {
        val latest = fetchLatest()
        // Saves only when both documents are present; the result still comes from the fetched
        // entity.
        safeLet(latest.termsAndConditions, latest.privacyPolicy) { terms, privacy ->
            local.saveTermsAndConditions(latest.version, terms)
            local.savePrivacyPolicy(privacy)
        }
        latest.toResult(DataStatus.REMOTE)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /** The accepted terms stand when the latest can't be had. */
    override fun isEnabled(): Success<Boolean> {
        // No stored version gives false whatever the fetch returns.
        val accepted = local.getAcceptedLegalState()?.version
        val latest = try {
            fetchLatest().version
        } catch (e: Exception) {
            // On a failed fetch the stored version stands in for the latest. For example, stored
            // "3" with no network compares "3" to "3" and gives true.
            accepted
        }
        return Success(accepted != null && accepted == latest, DataStatus.LOCAL)
    }
}
