package unnamed;

public abstract class Logger2 {

  private static final String TAG_PREFIX = "WM-";

  public static final Object lock = new Object();

  public static volatile Logger2 instance;

  /**
   * Returns the shared {@code Logger2}, creating it on first use.
   */
  public static Logger2 getInstance() {

    // Every call takes the lock, so only one DefaultLogger is ever created even under concurrent
    // first use.
    synchronized (lock) {
      if (instance == null) {
        instance = new DefaultLogger();
      }
      return instance;
    }
  }

  /**
   * Creates a logging tag {@link String} with the {@link #TAG_PREFIX} concatenated to the given
   * {@code tag}, which is cut to 20 characters when longer.
   *
   * @param tag The logging tag to prefix.
   */
  public static String createTag(String tag) {
    // Android log tags are limited to 23 characters; with the 3-character prefix, at most 20 tag
    // characters remain.
    int tagSizeMaxLength = 23;
    int tagLength = tag.length();
    StringBuilder tagBuilder = new StringBuilder(tagSizeMaxLength);
    tagBuilder.append(TAG_PREFIX);

    // A 20-character tag takes this branch too, giving the same result as appending it whole, e.g.
    // "WM-" plus 20 characters is 23.
    if (tagLength >= (tagSizeMaxLength - TAG_PREFIX.length())) {
      tagBuilder.append(tag.substring(0, (tagSizeMaxLength - TAG_PREFIX.length())));
    } else {
      tagBuilder.append(tag);
    }
    return tagBuilder.toString();
  }

  public Logger2() {
  }

  public static final class DefaultLogger extends Logger2 {
  }
}
