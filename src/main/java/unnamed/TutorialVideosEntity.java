package unnamed;

import java.util.List;

/**
 * A tutorial video of the dynamic configuration: its category and position, its image, its
 * localized titles and its YouTube id, also by language.
 */
public final class TutorialVideosEntity {
    public final String category;
    public final int priority;
    public final String imageUrl;
    public final List<LanguageDto> title;
    public final String youtubeId;
    public final List<LanguageDto> youtubeIdByLanguage;

    public TutorialVideosEntity(String category, int priority, String imageUrl, List<LanguageDto> title, String youtubeId, List<LanguageDto> youtubeIdByLanguage) {
        this.category = category;
        this.priority = priority;
        this.imageUrl = imageUrl;
        this.title = title;
        this.youtubeId = youtubeId;
        this.youtubeIdByLanguage = youtubeIdByLanguage;
    }
}
