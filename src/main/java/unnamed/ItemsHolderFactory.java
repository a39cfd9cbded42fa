package unnamed;

import org.koin.core.scope.Scope;

/**
 * Builds an items holder from the remote fetcher and item finder resolved from the given scope.
 */
final class ItemsHolderFactory extends PA0 implements zg0 {
    public static final ItemsHolderFactory FACTORY = new ItemsHolderFactory(2);

    public ItemsHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factory, Object params) {
        Scope scope = (Scope) factory;
        hb1 reflection = fb1.a;
        return new ItemsHolder((RemoteFetcher) scope.get(reflection.b(RemoteFetcher.class), null, null), (ItemFinder) scope.get(reflection.b(ItemFinder.class), null, null));
    }
}
