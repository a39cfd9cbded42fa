package unnamed;

/**
 * Row of TutorialVideosDatabaseEntity: one tutorial video of the configuration.
 */
public final class TutorialVideosDatabaseEntity {
    public final String youtubeId;
    public final String category;
    public final int priority;
    public final String imageUrl;

    public TutorialVideosDatabaseEntity(String youtubeId, String category, int priority, String imageUrl) {
        this.youtubeId = youtubeId;
        this.category = category;
        this.priority = priority;
        this.imageUrl = imageUrl;
    }
}
