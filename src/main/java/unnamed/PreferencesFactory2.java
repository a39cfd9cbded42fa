/*
 * Koin factory body that builds a preferences pair store from two SharedPreferences fetched from
 * the scope. The parameters holder is checked for null and then ignored.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Lambda;

public final class PreferencesFactory2 extends Lambda implements BinaryFunction {
    public static final PreferencesFactory2 INSTANCE = new PreferencesFactory2(2);

    public PreferencesFactory2(int i) {
        super(i);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Preconditions3.checkParameter(factory, "$this$factory");
        Preconditions3.checkParameter(it, "it");
        KClassFactory classFactory = KClassFactory.INSTANCE;
        // Both lookups use the same type with no qualifier, so both arguments resolve through the
        // same definition; whether they are the same object depends on how that definition is
        // registered.
        return new PreferencesPairStore((SharedPreferences) factory.get(classFactory.toKClass(SharedPreferences.class), null, null), (SharedPreferences) factory.get(classFactory.toKClass(SharedPreferences.class), null, null));
    }
}
