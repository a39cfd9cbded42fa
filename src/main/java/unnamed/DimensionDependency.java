/*
 * Marks a layout dependency node as a width or height dimension. On the first resolve it stores
 * the value and updates each dependent; later resolve calls are ignored.
 */
package unnamed;

import java.util.Iterator;

public class DimensionDependency extends DependencyNode {
    public int resolvedSize;

    public DimensionDependency(WidgetRun run) {
        super(run);
        // Any run that is not a HorizontalWidgetRun is treated as vertical.
        if (run instanceof HorizontalWidgetRun) {
            this.type = DependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = DependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    @Override // unnamed.DependencyNode
    public final void resolve(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        Iterator<Dependency> it = this.dependencies.iterator();
        while (it.hasNext()) {
            Dependency next = it.next();
            next.update(next);
        }
    }
}
