/*
 * Combines a List of enum type E with the KMarkers interface.
 */
package unnamed;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, KMarkers {
}
