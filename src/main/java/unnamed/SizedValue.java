/*
 * Serializable value exposing an integer width, an integer height and a visibility flag.
 */
package unnamed;

import java.io.Serializable;

public interface SizedValue extends Serializable {
    int getWidth();

    int getHeight();

    boolean isVisible();
}
