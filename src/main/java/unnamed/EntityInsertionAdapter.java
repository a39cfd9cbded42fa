/*
 * Base for writing entities through a statement borrowed from RoomQuery. Each insert acquires it,
 * has the subclass bind the entity and calls getElapsedMillis. It releases the statement in
 * finally, so the statement is returned even when binding throws.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.Iterator;

public abstract class EntityInsertionAdapter<T> extends RoomQuery {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
        Preconditions3.checkNotNullParameter(database, "database");
    }

    public abstract void bind(ElapsedTimeSource statement, T entity);

    public final void insert(T entity) {
        ElapsedTimeSource stmt = this.acquire();

        try {
            this.bind(stmt, entity);
            stmt.getElapsedMillis();
        } finally {
            this.release(stmt);
        }

    }

    /**
     * The batch form binds every entity to one acquired statement; an empty iterable acquires and
     * releases it without binding anything.
     */
    public final void insert(Iterable<? extends T> entities) {
        Preconditions3.checkNotNullParameter(entities, "entities");
        ElapsedTimeSource stmt = this.acquire();

        try {
            Iterator<? extends T> iterator = entities.iterator();

            while(iterator.hasNext()) {
                T entity = iterator.next();
                this.bind(stmt, entity);
                stmt.getElapsedMillis();
            }
        } finally {
            this.release(stmt);
        }

    }

    public final long insertAndGetId(T entity) {
        ElapsedTimeSource stmt = this.acquire();

        long id;
        try {
            this.bind(stmt, entity);
            // The long from getElapsedMillis is what this method returns as the id.
            id = stmt.getElapsedMillis();
        } finally {
            this.release(stmt);
        }

        return id;
    }

    public EntityInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
