package unnamed

import java.io.Serializable

/** The terms of use and the privacy notice that the user accepts: each with its title and its page. */
data class TermsAndPrivacy(val terms: Document, val privacy: Document) : Serializable {
    data class Document(val title: String, val url: String) : Serializable
}
