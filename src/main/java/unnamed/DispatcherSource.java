/*
 * A named, counted source that builds a main dispatcher from a list of sources.
 */
package unnamed;

import java.util.List;

public interface DispatcherSource {
   String name();

   MainDispatcher build(List<? extends DispatcherSource> sources);

   int count();
}
