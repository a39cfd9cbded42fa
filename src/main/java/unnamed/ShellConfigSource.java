package unnamed;

/**
 * The content service's terms and privacy policy for a market.
 */
public interface ShellConfigSource {
    TermsAndConditionsPrivacyPolicyEntity fetchMarketSettings(String market) throws ContentRemoteException;
}
