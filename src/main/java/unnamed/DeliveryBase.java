/*
 * Abstract holder pairing an ExecutorContext sink with a mutable item list; subclasses define how
 * a batch is delivered.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DeliveryBase {
    public final ExecutorContext sink;
    public final ArrayList items = new ArrayList();

    public DeliveryBase(ExecutorContext executorContext) {
        this.sink = executorContext;
    }

    public abstract void deliver(ArrayList arrayList);
}
