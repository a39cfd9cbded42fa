/*
 * Groups static helpers that share no state and one instance method. The type helpers copy a list
 * of type parameters under a new owner, then rebind each copy's upper bounds through a chained
 * substitutor. The JSON helpers turn JSONArray and JSONObject trees into plain lists and maps, and
 * parseColor reads a hex string and an alpha from a mapping. loadKoinModule and unloadKoinModule
 * act on the global KoinHolder. convert reads a response body as a Long.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Color;

import com.urbanairship.UALog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * The roles merged into ShellUtils other than the Bluetooth permissions (which stay in ShellUtils, as
 * the car wash screens name them): reflection type substitution, JSON and colour parsing, Koin module
 * loading and a response converter.
 */
public class ShellUtilsRoles implements ResponseConverter {

    /**
     * The single shared instance, which is needed because convert is the only non-static member.
     */
    public static final ShellUtilsRoles INSTANCE = new ShellUtilsRoles();

    /**
     * Checks the three non-null arguments, then calls the five-argument form with no change flag.
     * If the full form returns null because a bound could not be substituted, this becomes an
     * AssertionError, so this overload never returns null.
     */
    public static ReflectTypeSubstitutor substituteTypeParameters(List list, ReflectTypeSubstitution originalSubstitution, ReflectDeclaration newContainingDeclaration, ArrayList result) {
        if (originalSubstitution == null) {
            throwNullArgument(1);
            // throwNullArgument always throws, so this line is never reached. It only ends the
            // branch.
            throw null;
        }
        if (newContainingDeclaration == null) {
            throwNullArgument(2);
            throw null;
        }
        if (result == null) {
            throwNullArgument(3);
            throw null;
        }
        ReflectTypeSubstitutor substitutor = substituteTypeParameters(list, originalSubstitution, newContainingDeclaration, result, null);
        if (substitutor == null) {
            throw new AssertionError("Substitution failed");
        }
        return substitutor;
    }

    public static void throwNullArgument(int i) {
        String format = i != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // Code 4's format has only two placeholders, so its array holds class and method and skips
        // the parameter name.
        Object[] objArr = new Object[i != 4 ? 3 : 2];
        switch (i) {
            case 1:
            case 6:
                objArr[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                objArr[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                objArr[0] = "result";
                break;
            case 4:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                objArr[0] = "typeParameters";
                break;
        }
        if (i != 4) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            objArr[1] = "substituteTypeParameters";
        }
        if (i != 4) {
            objArr[2] = "substituteTypeParameters";
        }
        String message = String.format(format, objArr);
        throw i != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Works in two passes. The first pass copies every parameter, and the second pass fills in
     * each copy's bounds. Copies are appended to result in list order before any bound is
     * substituted. So when this returns null, result already holds copies whose bounds may be
     * partial. changed[0] is only ever set to true, never reset, so the caller must start it at
     * false.
     */
    public static ReflectTypeSubstitutor substituteTypeParameters(List list, ReflectTypeSubstitution originalSubstitution, ReflectDeclaration newContainingDeclaration, ArrayList result, boolean[] changed) {
        if (originalSubstitution == null) {
            throwNullArgument(6);
            throw null;
        }
        if (newContainingDeclaration == null) {
            throwNullArgument(7);
            throw null;
        }
        if (result == null) {
            throwNullArgument(8);
            throw null;
        }
        // constructorMap maps each original parameter's type constructor to its copy's default
        // type. copies maps each original parameter to its copy.
        HashMap constructorMap = new HashMap<>();
        HashMap copies = new HashMap<>();
        int index = 0;
        for (ReflectTypeParameter parameter : (List<ReflectTypeParameter>) list) {
            // index is the position in list, so the third parameter's copy gets index 2.
            // Annotations, reified, variance, name and storage come from the original.
            ReflectTypeParameterBase copy = ReflectTypeParameterImpl.createCopy(newContainingDeclaration, parameter.annotations(), parameter.reified(),
                    parameter.variance(), parameter.getName(), index, parameter.storage());
            constructorMap.put(parameter.typeConstructor(), new ReflectTypeProjection(copy.defaultType()));
            copies.put(parameter, copy);
            result.add(copy);
            index++;
        }
        // This factory variable is unused.
        ConstructorSubstitutions.Factory factory = ConstructorSubstitutions.FACTORY;
        ConstructorMapSubstitution constructorSubstitution = new ConstructorMapSubstitution(constructorMap, false);
        // Combines the caller's substitution with the map from originals to copies. A bound that
        // names a sibling parameter, even one later in the list, resolves to that sibling's copy.
        // This is why every copy must exist before the second loop starts.
        ReflectTypeSubstitutor substitutor = ReflectTypeSubstitutor.chain(originalSubstitution, constructorSubstitution);
        // This variant wraps the caller's substitution. It is used for every bound except one
        // whose classifier is a type parameter that passes TypeParameterChecks.matches.
        ReflectTypeSubstitutor wrappedSubstitutor = ReflectTypeSubstitutor.chain(new WrappedTypeSubstitution(originalSubstitution), constructorSubstitution);
        for (ReflectTypeParameter parameter : (List<ReflectTypeParameter>) list) {
            ReflectTypeParameterImpl copy = (ReflectTypeParameterImpl) copies.get(parameter);
            for (ReflectType upperBound : parameter.getUpperBounds()) {
                ReflectClassifier classifier = upperBound.typeConstructor().declaration();
                ReflectTypeSubstitutor boundSubstitutor;
                if (classifier instanceof ReflectTypeParameter) {
                    ReflectTypeParameter boundParameter = (ReflectTypeParameter) classifier;
                    Intrinsics.checkNotNullParameter(boundParameter, "typeParameter");
                    if (TypeParameterChecks.matches(boundParameter, null, 6)) {
                        boundSubstitutor = substitutor;
                    } else {
                        boundSubstitutor = wrappedSubstitutor;
                    }
                } else {
                    boundSubstitutor = wrappedSubstitutor;
                }
                // Bounds are substituted in an out position. A null result aborts the whole call
                // with null.
                ReflectType substituted = boundSubstitutor.substitute(upperBound, Variance.OUT_VARIANCE);
                if (substituted == null) {
                    return null;
                }
                // The comparison is by identity, so changed is set whenever the substitutor
                // returns a different object for any bound.
                if (substituted != upperBound && changed != null) {
                    changed[0] = true;
                }
                // A copy that is already initialized must not receive more bounds. Only this
                // method sets the flag, after all the copy's bounds are processed.
                if (copy.initialized) {
                    throw new IllegalStateException("Type parameter descriptor is already initialized: " + copy.describe());
                }
                // A bound rejected by TypeChecks.isSkipped is dropped from the copy, although
                // changed may already have been set for it.
                if (TypeChecks.isSkipped(substituted)) {
                    continue;
                }
                copy.upperBounds.add(substituted);
            }
            if (copy.initialized) {
                throw new IllegalStateException("Type parameter descriptor is already initialized: " + copy.describe());
            }
            // The flag is set even when the copy got no bounds, for example when every bound was
            // skipped or the parameter had none.
            copy.initialized = true;
        }
        return substitutor;
    }

    /**
     * Compacts the entries in place first, so size counts only what is left after compaction.
     * Returns the shared EMPTY when nothing is left, and otherwise returns the same object, which
     * is now compacted.
     */
    public static IndexedEntries emptyIfNone(IndexedEntries indexedEntries) {
        CompactList entries = indexedEntries.entries;
        entries.compact();
        return entries.size <= 0 ? IndexedEntries.EMPTY : indexedEntries;
    }

    /**
     * Returns null without a warning when json is null or its map is empty. Returns null with a
     * warning when hex is missing or empty, or when alpha is outside 0 to 1. alpha defaults to 1
     * and then returns the parsed colour unchanged. alpha 0.5 passes (int)(127.5) = 127 to
     * ColorHelper.withAlpha. Color.parseColor throws IllegalArgumentException for a non-empty hex
     * it cannot parse, and this method does not catch it.
     */
    public static Integer parseColor(JsonMapping json) {
        if (json != null && !json.map.isEmpty()) {
            String hex = json.get("hex").getString("");
            float alpha = json.get("alpha").getFloat(1.0F);
            if (!hex.isEmpty() && !(alpha > 1.0F) && !(alpha < 0.0F)) {
                int color = Color.parseColor(hex);
                return alpha != 1.0F ? ColorHelper.withAlpha(color, (int) (alpha * 255.0F)) : color;
            }
            UALog.w("Invalid Color json: %s", json.toString());
        }
        return null;
    }

    /**
     * Delegates to the global holder, passing false as its second argument.
     */
    public static final void loadKoinModule(KoinModule module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KoinHolder.INSTANCE.loadModule(module, false);
    }

    // Adds the element to a single value or list, turning a single value into a list when needed
    public static final Object appendToList(Object current, Object element) {
        if (current == null) {
            current = element;
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
        } else {
            // Turns a single value into a list only on the second element. For example, appending
            // "b" to "a" gives ["a","b"], and later calls add to that same list in place. A
            // current value that is already an ArrayList is treated as the list and appended to,
            // not wrapped.
            ArrayList list = new ArrayList<>(4);
            list.add(current);
            list.add(element);
            current = list;
        }
        return current;
    }

    /**
     * Returns an immutable set with exactly one element. The check only asserts that the library
     * call returned non-null.
     */
    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        return set;
    }

    /**
     * Recurses through nested arrays and objects to any depth. Any other value is kept as it is,
     * and this includes JSONObject.NULL, which only toMap replaces. For example,
     * [1,[2],{"a":null}] becomes [1,[2],{a=null}] but [null] stays [JSONObject.NULL].
     */
    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Visits keys in the order the JSONObject's iterator returns them. A nested object becomes a
     * KeyValueMap, and a JSON null becomes a Java null value under its key.
     */
    public static KeyValueMap toMap(JSONObject object) throws JSONException {
        KeyValueMap map = new KeyValueMap<>();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = object.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value.equals(JSONObject.NULL)) {
                value = null;
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Runs under the holder's lock, which serializes it with other code that locks the same
     * holder. Throws IllegalStateException when no Koin runtime has been started, and otherwise
     * unloads just this one module.
     */
    public static final void unloadKoinModule(KoinModule module) {
        Intrinsics.checkNotNullParameter(module, "module");
        synchronized (KoinHolder.INSTANCE) {
            KoinRuntime koin = KoinHolder.koin;
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            koin.unloadModules(ListHelper.listOf(module));
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Reads the whole body as a string, which consumes it, and parses it as a decimal Long. For
     * example, "42" gives 42L. A body that is not exactly a number, including one with surrounding
     * whitespace, throws NumberFormatException.
     */
    @Override
    public Object convert(Object responseBody) throws IOException {
        return Long.valueOf(((ResponseBody) responseBody).string());
    }
}
