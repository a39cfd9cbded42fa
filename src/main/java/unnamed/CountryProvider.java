package unnamed;

/** The user's country as analytics reports it. */
public interface CountryProvider {
    String getCountry();
}
