package unnamed

/**
 * The content service's terms and privacy answer for a market: each document where it is published
 * and its text.
 */
data class TermsAndPrivacyEntity(
    val termsAndConditions: LegalDocumentEntity? = null,
    val privacyPolicy: LegalDocumentEntity? = null,
    val additionalTerms: LegalDocumentEntity? = null,
)
