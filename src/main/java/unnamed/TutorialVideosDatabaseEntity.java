/*
 * Holds one tutorial video as a stored row: its video id, category, priority and image address,
 * all fixed at construction.
 */
package unnamed;

/**
 * Row of TutorialVideosDatabaseEntity: one tutorial video of the configuration.
 */
public final class TutorialVideosDatabaseEntity {
    public final String youtubeId;
    public final String category;
    /**
     * A plain int, so a row can never lack a priority.
     */
    public final int priority;
    public final String imageURL;

    public TutorialVideosDatabaseEntity(String youtubeId, String category, int priority, String imageURL) {
        this.youtubeId = youtubeId;
        this.category = category;
        this.priority = priority;
        this.imageURL = imageURL;
    }
}
