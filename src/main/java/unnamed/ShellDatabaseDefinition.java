package unnamed;

import androidx.room.Room;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin single definition of the app's Room database, {@link ShellDatabase}, in the application's
 * database directory.
 */
public final class ShellDatabaseDefinition extends Lambda implements BinaryFunction {
    public static final ShellDatabaseDefinition instance = new ShellDatabaseDefinition(2);

    /**
     * The database file's name (no source file gives one).
     */
    public static final String DATABASE_NAME = "shell_database";

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return Room.databaseBuilder(ModuleExtKt.androidContext(koinScope), ShellDatabase.class, DATABASE_NAME).build();
    }

    public ShellDatabaseDefinition(int arity) {
        super(arity);
    }
}
