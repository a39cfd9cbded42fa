/*
 * Serves two unrelated roles: it reads a single Long from a cursor, and it supplies Firebase's UI
 * executor.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import java.util.concurrent.ScheduledExecutorService;

public final class CursorLongMapper implements ResultMapper, ComponentSpec.Factory {
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Returns null when the cursor has no further row, for example on an empty result.
        if (!cursor.moveToNext()) {
            return null;
        }
        // Reads column 0 of the current row and boxes it, so the Object return can carry it.
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public Object provideUiExecutor(DependencyContainer container) {
        LazyValue<ScheduledExecutorService> executorHolder = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
    }
}
