/*
 * Stateless singleton mapping an empty list to the shared EMPTY state and any other list to a
 * state holding one iterator over it.
 */
package unnamed;

public final class ListReducer implements ListReducerContract {
    public static final ListReducer INSTANCE = new ListReducer();

    @Override
    public final ReducedState map(ItemList db) {
        if (db.isEmpty()) {
            return ReducedState.EMPTY;
        }
        return ReducedState.FACTORY.create(ListUtils.singletonListOf(new ItemListIterator(db)));
    }
}
