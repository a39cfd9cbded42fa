/*
 * A read-only List over a Realm OsResults that turns row indexes into model objects through a
 * RowAccessor. Every mutating List method throws UnsupportedOperationException. get, size and
 * contains call realm.b() before reading, and size and contains treat results whose d flag is
 * false as empty. The two inner iterators fetch each element through rowAccessor.get(i, results),
 * passing the results they iterate, while get(int) uses rowAccessor.get(i).
 */
package unnamed;

import io.realm.OrderedRealmCollection;
import io.realm.internal.InvalidRow;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class RealmResultsList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    public final io.realm.a realm;

    public final OsResults osResults;

    public final RowAccessor<E> rowAccessor;

    /**
     * The list only mirrors query results, so all ten mutators reject the call with the same
     * message.
     */
    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    public RealmResultsList(io.realm.a realm, OsResults osResults, RowAccessor<E> rowAccessor) {
        this.realm = realm;
        this.osResults = osResults;
        this.rowAccessor = rowAccessor;
    }

    @Override
    public final boolean contains(Object obj) {
        this.realm.b();
        // When the d flag is false this returns false, and size returns 0, without iterating.
        if (!this.osResults.d) {
            return false;
        }
        // an invalidated managed object is never part of the results
        if (!(obj instanceof ManagedObject) || ((ManagedObject) obj).proxyState().row != InvalidRow.INSTANCE) {
            // Linear scan through a fresh iterator, so the cost grows with the number of results.
            ResultsIterator it = new ResultsIterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Two byte arrays compare by content, because array equals is identity. Other
                // pairs use equals, and a null argument matches a null element.
                if (!(next instanceof byte[]) || !(obj instanceof byte[])) {
                    if (next != null && next.equals(obj)) {
                        return true;
                    }
                    if (next == null && obj == null) {
                        return true;
                    }
                } else if (Arrays.equals((byte[]) next, (byte[]) obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator<E> iterator() {
        return new ResultsIterator();
    }

    @Override
    public final ListIterator<E> listIterator() {
        return new ResultsListIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator(int i) {
        return new ResultsListIterator(i);
    }

    /**
     * There is no bounds check here; the index goes straight to the accessor.
     */
    @Override
    public final E get(int i) {
        this.realm.b();
        return this.rowAccessor.get(i);
    }

    @Override
    public final int size() {
        this.realm.b();
        if (!this.osResults.d) {
            return 0;
        }
        // The native count is a long and is clamped to Integer.MAX_VALUE so the int result cannot
        // wrap negative. For example, 3,000,000,000 rows reports 2,147,483,647.
        long e = this.osResults.e();
        if (e > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) e;
    }

    /**
     * Maps an index to a model object. get(i) reads the accessor's own results, and get(i,
     * results) reads the results passed in.
     */
    public abstract static class RowAccessor<E> {
        public final io.realm.a realm;
        public final OsResults results;
        public final Class<E> modelClass;

        public abstract E get(int i);

        public abstract E get(int i, OsResults osResults);

        public RowAccessor(io.realm.a realm, OsResults osResults, Class cls) {
            this.realm = realm;
            this.results = osResults;
            this.modelClass = cls;
        }
    }

    public static final class TypedRowAccessor<E> extends RowAccessor<E> {
        @Override
        public final E get(int i) {
            // Fetches the row at index i, then realm.h builds a modelClass object from that row.
            UncheckedRow row = this.results.c(i);
            return (E) this.realm.h(this.modelClass, row);
        }

        @Override
        public final E get(int i, OsResults osResults) {
            UncheckedRow row = osResults.c(i);
            return (E) this.realm.h(this.modelClass, row);
        }

        public TypedRowAccessor(io.realm.a realm, OsResults osResults, Class cls) {
            super(realm, osResults, cls);
        }
    }

    /**
     * Forward iterator whose elements come from the outer list's accessor, read against the
     * results this iterator holds.
     */
    public final class ResultsIterator extends OsResults.a<E> {
        @Override
        public final E b(int i, OsResults results) {
            return RealmResultsList.this.rowAccessor.get(i, results);
        }

        public ResultsIterator() {
            super(RealmResultsList.this.osResults);
        }
    }

    public final class ResultsListIterator extends OsResults.b<E> {
        @Override
        public final E b(int i, OsResults results) {
            return RealmResultsList.this.rowAccessor.get(i, results);
        }

        public ResultsListIterator(int i) {
            super(RealmResultsList.this.osResults);
            // a is the iterated results and b the cursor position, both inherited
            if (i < 0 || i > a.e()) {
                // Valid starts run from 0 to the size inclusive, since a list iterator may start
                // past the last element. For example, with 5 rows, 5 is accepted and 6 throws.
                StringBuilder sb = new StringBuilder("Starting location must be a valid index: [0, ");
                sb.append(a.e() - 1L);
                sb.append("]. Yours was ");
                sb.append(i);
                throw new IndexOutOfBoundsException(sb.toString());
            }
            // The cursor is stored one before the requested start; for example, listIterator(0)
            // stores -1.
            this.b = i - 1;
        }
    }
}
