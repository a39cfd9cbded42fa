/*
 * A concrete BaseResultCollection that adds nothing and forwards the path list, segment set and
 * parameters unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ResultCollection extends BaseResultCollection {
    public ResultCollection(String[] pathList, Set pathSegment, ArrayList parameters) {
        super(pathList, pathSegment, parameters);
    }
}
