/*
 * Immutable record of one game: an id and four strings, set once by the constructor. It does not
 * override equals or hashCode, so instances compare by identity.
 */
package unnamed;

/**
 * Row of GamificationDatabaseEntity: one game of the dynamic configuration.
 */
public final class GamificationDatabaseEntity {
    public final long id;
    public final String image;
    public final String title;
    public final String name;
    public final String url;

    public GamificationDatabaseEntity(long id, String image, String title, String name, String url) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.name = name;
        this.url = url;
    }
}
