package unnamed

/** The terms and privacy policy that the user accepted, kept on the device. */
interface LegalStore {
    fun getAcceptedLegalState(): TermsAndConditionsPrivacyPolicyEntity?

    fun savePrivacyPolicy(privacyPolicy: LegalDocumentEntity)

    fun saveTermsAndConditions(version: String, termsAndConditions: LegalDocumentEntity)
}
