/*
 * Two-argument function with a Koin Scope receiver that builds a TokenPreferenceStore. It passes
 * two SharedPreferences looked up in that scope, one registered as SharedPreferences and one as
 * EncryptedSharedPreferences, both fetched without qualifier or parameters. The ParametersHolder
 * argument is only checked, never used.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import kotlin.jvm.internal.Lambda;

public final class SecurePreferencesFactory extends Lambda implements BinaryFunction {

  /**
   * Shared instance; arity 2 matches invoke's receiver and parameters arguments.
   */
  public static final SecurePreferencesFactory FACTORY = new SecurePreferencesFactory(2);

  public SecurePreferencesFactory(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object receiver, Object params) {
    Scope factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) params;
    Preconditions3.checkNotNullParameter(factory, "$this$factory");
    Preconditions3.checkNotNullParameter(it, "it");
    ServiceLoaderHolder classRefs;
    return new TokenPreferenceStore(
        (SharedPreferences) factory.get((classRefs = ServiceLoaderHolder.instance).classOf(SharedPreferences.class), null, null),
        (SharedPreferences) factory.get(classRefs.classOf(EncryptedSharedPreferences.class), null, null));
  }
}
