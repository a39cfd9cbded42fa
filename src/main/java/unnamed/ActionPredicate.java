/*
 * Contract for deciding whether given image options are accepted, plus an on/off flag.
 */
package unnamed;

public interface ActionPredicate {
    boolean accepts(ImageOptions2 imageOptions);

    boolean isEnabled();
}
