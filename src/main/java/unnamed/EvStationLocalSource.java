/*
 * Contract to read and write a filter and a token, plus a read-only fallback filter.
 */
package unnamed;

public interface EvStationLocalSource {
    EvStationFilter getPrimary();

    void setPrimary(EvStationFilter filter);
    EvStationFilter getFallback();

    CachedToken getSecondary();

    void setSecondary(CachedToken token);
}
