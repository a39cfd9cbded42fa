/*
 * Koin definition lambda that builds an ItemsHolder from a RemoteFetcher and an ItemFinder, both
 * resolved by class from the Scope passed as the first argument; the second argument is ignored.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ItemsHolderFactory extends Lambda implements Function2 {
    public static final ItemsHolderFactory FACTORY = new ItemsHolderFactory(2);

    public ItemsHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factory, Object params) {
        Scope scope = (Scope) factory;
        return new ItemsHolder((RemoteFetcher) scope.get(Reflection.getOrCreateKotlinClass(RemoteFetcher.class), null, null), (ItemFinder) scope.get(Reflection.getOrCreateKotlinClass(ItemFinder.class), null, null));
    }
}
