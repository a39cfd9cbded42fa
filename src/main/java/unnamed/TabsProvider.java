/*
 * Supplies a fixed-size list of the four receiver descriptors from the source registry in FIRST,
 * SECOND, THIRD, FOURTH order; each lookup runs at invoke time.
 */
package unnamed;

import java.util.Arrays;

public final class TabsProvider implements ResultSupplier {
    public final TabSource source;

    public TabsProvider(TabSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        TabSource source = this.source;
        return Arrays.asList(new ReceiverDescriptor[]{source.getRegistry().find(TabKeys.FIRST), source.getRegistry().find(TabKeys.SECOND), source.getRegistry().find(TabKeys.THIRD), source.getRegistry().find(TabKeys.FOURTH)});
    }
}
