package unnamed;

/**
 * A localized text of the dynamic configuration (a tutorial video's title or YouTube id, a
 * promotional content's body, button or title) and the country code of its language.
 */
public final class LanguageDto {
    public final String text;
    public final String countryCode;

    public LanguageDto(String text, String countryCode) {
        this.text = text;
        this.countryCode = countryCode;
    }
}
