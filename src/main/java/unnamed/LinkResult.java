package unnamed;

/**
 * The Air Miles login's start (AirmilesTokenRepository.getLocale, read by LocaleAwareAction): the
 * authorize page's URL the login web view loads, and the PKCE code verifier that the link sends
 * back with the code.
 */
public final class LinkResult {
    public final String linkToken;
    public final String codeVerifier;

    public LinkResult(String linkToken, String codeVerifier) {
        this.linkToken = linkToken;
        this.codeVerifier = codeVerifier;
    }
}
