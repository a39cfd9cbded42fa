/*
 * Builds the app's encrypted shared preferences as a single definition for a dependency scope. It
 * first checks that the standard AES-256-GCM master key spec has the expected size, block mode,
 * purposes, padding and authentication settings. Next it creates that key in the Android Keystore
 * if its alias is absent. It then opens the preference file with AES-256-SIV for names and
 * AES-256-GCM for values. Any failure, including checked keystore and I/O exceptions, leaves the
 * method unchanged.
 */
package unnamed;

import org.koin.core.module.Module;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.app.Application;

import org.koin.android.ext.koin.ModuleExtKt;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;
import kotlin.jvm.internal.Lambda;

public final class EncryptedPreferencesProvider extends Lambda implements BinaryFunction {
	/**
	 * Shared instance; the arity of 2 matches the scope and parameters passed to invoke.
	 */
	public static final EncryptedPreferencesProvider instance = new EncryptedPreferencesProvider(2);

	public EncryptedPreferencesProvider(int i) {
		super(i);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		try {
			Scope koinScope = (Scope) obj;
			ParametersHolder factoryParams = (ParametersHolder) obj2;
			Preconditions3.checkNotNullParameter(koinScope, "$this$single");
			Preconditions3.checkNotNullParameter(factoryParams, "it");
			Module moduleBuilder = PreferencesModule.module;
			Application application = ModuleExtKt.androidApplication(koinScope);
			EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
			EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
			KeyGenParameterSpec keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC;
			// Each check below throws IllegalArgumentException with the actual value, so a spec
			// that does not match fails before any key is made.
			if (keyGenParameterSpec.getKeySize() != 256) {
				StringBuilder sb = new StringBuilder("invalid key size, want 256 bits got ");
				sb.append(keyGenParameterSpec.getKeySize());
				sb.append(" bits");
				throw new IllegalArgumentException(sb.toString());
			}
			if (!Arrays.equals(keyGenParameterSpec.getBlockModes(), new String[]{"GCM"})) {
				StringBuilder sb2 = new StringBuilder("invalid block mode, want GCM got ");
				sb2.append(Arrays.toString(keyGenParameterSpec.getBlockModes()));
				throw new IllegalArgumentException(sb2.toString());
			}
			// 3 is KeyProperties.PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2); a spec for encryption
			// only would give 1 and be rejected.
			if (keyGenParameterSpec.getPurposes() != 3) {
				StringBuilder sb3 = new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
				sb3.append(keyGenParameterSpec.getPurposes());
				throw new IllegalArgumentException(sb3.toString());
			}
			if (!Arrays.equals(keyGenParameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
				StringBuilder sb4 = new StringBuilder("invalid padding mode, want NoPadding got ");
				sb4.append(Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()));
				throw new IllegalArgumentException(sb4.toString());
			}
			// A key that needs user authentication must stay valid for at least one second; a
			// validity below 1 means authentication per operation, which this path cannot serve.
			if (keyGenParameterSpec.isUserAuthenticationRequired() && keyGenParameterSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
				throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
			}
			String keystoreAlias = keyGenParameterSpec.getKeystoreAlias();
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			// The Android Keystore must be loaded, here with no parameters, before containsAlias
			// can be asked.
			keyStore.load(null);
			// The key is generated only when the alias is missing, so later runs reuse it and data
			// written earlier can still be decrypted.
			if (!keyStore.containsAlias(keystoreAlias)) {
				KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
				keyGenerator.init(keyGenParameterSpec);
				keyGenerator.generateKey();
			}
			String keystoreAlias2 = keyGenParameterSpec.getKeystoreAlias();
			// The keysets of names and values, wrapped by the keystore key, are the library's.
			return EncryptedSharedPreferences.create("ShellEncryptedPreferencesFile", keystoreAlias2, application, prefKeyEncryptionScheme, prefValueEncryptionScheme);
		} catch (Throwable thrown) {
			// Catching Throwable and rethrowing it unchecked keeps the original exception type and
			// stack for the caller.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is; the
		// RuntimeException return type lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}
}
