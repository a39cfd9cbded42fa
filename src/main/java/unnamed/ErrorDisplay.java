package unnamed;

/**
 * How a login error is shown: two string resource ids (read as the title and the message) and
 * whether the error view stays visible.
 */
public interface ErrorDisplay {
    int getWidth();

    boolean isVisible();

    int getHeight();
}
