package unnamed;

/**
 * What a replacement code is asked for: the car wash code and the site (station code) it is
 * used at.
 */
public final class ReplacementCodeParams {
    public final String codeNumber;
    public final String siteId;

    public ReplacementCodeParams(String codeNumber, String siteId) {
        this.codeNumber = codeNumber;
        this.siteId = siteId;
    }
}
