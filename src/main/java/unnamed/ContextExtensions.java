/*
 * Static helpers on a shared singleton: resolving the Application from a Koin scope, reading a raw
 * resource as a string, testing a Kotlin callable descriptor against a set of special builtin
 * names, loading a cached module once, and checking and naming priority codes. The singleton also
 * answers a nullable boolean query with true.
 */
package unnamed;

import org.koin.core.module.Module;

import org.koin.core.scope.Scope;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.shell.sitibv.motorist.america.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ContextExtensions implements NullableBooleanProvider {
    public static final ContextExtensions INSTANCE = new ContextExtensions();

    /**
     * Any failure of the lookup becomes a RuntimeFailure telling the caller to register the
     * context with androidContext(); the outer catch rethrows whatever escapes, that failure
     * included, without wrapping.
     */
    public static final Application resolveApplication(Scope koinScope) {
        try {
            Preconditions3.checkNotNullParameter(koinScope, "<this>");
            try {
                return (Application) koinScope.get(ServiceLoaderHolder.instance.find(Application.class), null, null);
            } catch (Exception e) {
                throw new RuntimeFailure("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the whole raw resource as one string; the finally block closes the stream even when
     * reading throws, and the null check covers openRawResource failing before the stream is
     * assigned.
     */
    public static final String readRawResource(Context context) throws Resources.NotFoundException, IOException {
        Preconditions3.checkNotNullParameter(context, "context");
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(R.raw.delete_payment_method_mutation);
            return ResponseMapper.readAll(inputStream);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * True when the name is in the special set and either the owner class is listed with no value
     * parameters, or the descriptor comes from builtins and some overridden descriptor passes the
     * same test recursively; a builtin with no overrides gives false.
     */
    public static boolean hasOverriddenNameInSet(CallableMemberDescriptor callableMemberDescriptor) {
        Preconditions3.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        if (BuiltinSpecialNames.names.contains(callableMemberDescriptor.getName())) {
            if (!CollectionJoiner.contains(BuiltinSpecialNames.classes, ClassDescriptorLookup.fqNameOf(callableMemberDescriptor)) || !callableMemberDescriptor.getValueParameters().isEmpty()) {
                if (!BuiltinSignatures.isFromBuiltins(callableMemberDescriptor)) {
                    return false;
                }
                Collection overriddenDescriptors = callableMemberDescriptor.getOverriddenDescriptors();
                Preconditions3.checkNotNullExpressionValue(overriddenDescriptors, "getOverriddenDescriptors(...)");
                Iterable iterable2 = (Iterable) overriddenDescriptors;
                if (((Collection) iterable2).isEmpty()) {
                    return false;
                }
                Iterator it = iterable2.iterator();
                CallableMemberDescriptor it2;
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                    it2 = (CallableMemberDescriptor) it.next();
                    Objects.requireNonNull(it2);
                } while (!hasOverriddenNameInSet(it2));
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Casting to the inferred type T lets a checked throwable leave without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final void initCachedInstance() {
        Module moduleBuilder = ModuleHolder.INSTANCE;
        // Loads the module only on the first call that sees no cached module; if the holder's
        // instance is null nothing is cached, so a later call checks again.
        if (ModuleHolder.cachedModule == null) {
            Module moduleBuilder2 = ModuleHolder.INSTANCE;
            ModuleHolder.cachedModule = moduleBuilder2;
            if (moduleBuilder2 != null) {
                ModuleLoadingKt.loadModule(moduleBuilder2);
            }
        }
    }

    /**
     * Accepts only 100, 102, 104 and 105; any other value fails checkArgument with the value
     * formatted into the message.
     */
    public static void checkPriority(int i) {
        boolean z = false;
        if (i == 100 || i == 102 || i == 104 || i == 105) {
            z = true;
        }
        Preconditions.checkArgument(z, "priority %d must be a Priority.PRIORITY_* constant", Integer.valueOf(i));
    }

    /**
     * Maps the same four codes to names, for example 102 to BALANCED_POWER_ACCURACY; any other
     * value throws IllegalArgumentException with no message.
     */
    public static String priorityName(int i) {
        if (i != 100) {
            if (i != 102) {
                if (i != 104) {
                    if (i != 105) {
                        throw new IllegalArgumentException();
                    }
                    return "PASSIVE";
                }
                return "LOW_POWER";
            }
            return "BALANCED_POWER_ACCURACY";
        }
        return "HIGH_ACCURACY";
    }

    @Override // unnamed.NullableBooleanProvider
    public Boolean get() {
        return Boolean.TRUE;
    }
}
