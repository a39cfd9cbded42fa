/*
 * Creates a value from a Context and lists the factory classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ViewFactory<T> {
    List<Class<? extends ViewFactory<?>>> getDependencies();

    T create(Context context);
}
