package unnamed

/** The titles of the terms and privacy pages, as the legal screen shows them (the screen builds it). */
data class LegalTitles(@JvmField val termsTitle: String, @JvmField val privacyTitle: String)
