/*
 * Base for list-processing actions. Each instance starts with an empty items list and a fixed
 * parent context, and subclasses define process.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseListAction {

    public final java.util.ArrayList items;

    public final ExecutorContext parent;

    public abstract void process(java.util.ArrayList list);

    public BaseListAction(ExecutorContext parent) {
        items = new ArrayList();
        this.parent = parent;
    }
}
