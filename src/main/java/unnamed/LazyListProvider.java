/*
 * A no-argument function that reads the owner's items value each time it is invoked and returns it
 * as a List, rather than capturing a list when it is created.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyListProvider extends Lambda implements Function0 {

    public final ListSource.Holder owner;

    public LazyListProvider(ListSource.Holder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (List) this.owner.items.getValue();
    }
}
