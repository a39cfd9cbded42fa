package unnamed;

/**
 * Row of LanguageTutorialVideoIdDatabaseEntity: a tutorial video's YouTube id for one country.
 */
public final class LanguageTutorialVideoIdEntity {
    public final String idTutorialVideo;
    public final String youtubeId;
    public final String countryCode;

    public LanguageTutorialVideoIdEntity(String idTutorialVideo, String youtubeId, String countryCode) {
        this.idTutorialVideo = idTutorialVideo;
        this.youtubeId = youtubeId;
        this.countryCode = countryCode;
    }
}
