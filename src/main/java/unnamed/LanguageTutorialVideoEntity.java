package unnamed;

/**
 * Row of LanguageTutorialVideoDatabaseEntity: a tutorial video's text in one country's language.
 */
public final class LanguageTutorialVideoEntity {
    public final String idTutorialVideo;
    public final String text;
    public final String countryCode;

    public LanguageTutorialVideoEntity(String idTutorialVideo, String text, String countryCode) {
        this.idTutorialVideo = idTutorialVideo;
        this.text = text;
        this.countryCode = countryCode;
    }
}
