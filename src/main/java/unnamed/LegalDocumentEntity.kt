package unnamed

/** An accepted legal document (terms or privacy policy): where it is published and its text. */
data class LegalDocumentEntity(val url: String, val raw: String)
