/*
 * Abstract base for screen models; adds only a no-argument constructor.
 */
package unnamed;

public abstract class BaseScreenModel extends TextProvider {
    public BaseScreenModel() {
    }
}
