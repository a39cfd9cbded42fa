package unnamed;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

/**
 * Factory that builds the preferences store from the plain and the encrypted SharedPreferences in
 * the scope.
 */
public final class PreferencesFactory extends LambdaBase implements BinaryFunction {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory(2);

    public PreferencesFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        FactoryParameters it = (FactoryParameters) obj2;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        // The plain instance is passed first and the encrypted one second; swapping them would
        // swap which store holds what.
        return new AppPreferencesStore((SharedPreferences) scope.get(null, ClassRefs.factory.classOf(SharedPreferences.class), null), (SharedPreferences) scope.get(null, ClassRefs.factory.classOf(EncryptedSharedPreferences.class), null));
    }
}
