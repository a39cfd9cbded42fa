/*
 * Static helpers with no shared state, except that acquireSlot swaps a Deferred's state field
 * atomically. They close a resource without hiding an earlier failure, join two chain elements,
 * and convert between org.json values and plain Java maps, lists and scalars. They also reuse a
 * continuation parked on a Deferred, scale dp to pixels and test whether a property holds a value.
 * fromJson and toJson mirror each other: toJson wraps each Long in a JSON object tagged with @type
 * and a string value, and fromJson turns that object back into a Long, so a Long comes back as a
 * Long rather than as a map.
 */
package unnamed;

import android.content.res.Resources;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GeneralUtils {
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, propagates
        // unchanged; the declared RuntimeException return lets callers write throw rethrow(e) to
        // satisfy the compiler.
        throw (T) exception;
    }

    /**
     * Does nothing for a null closeable. With no prior exception, a close failure propagates as it
     * is. With one, the close failure is attached to it through ByteArrays.addSuppressed and not
     * rethrown, so the exception the caller is already handling stays the primary one.
     */
    public static final void closeSafely(Closeable closeable, Throwable exception) {
        try {
            if (closeable != null) {
                if (exception == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    }
                    catch (Throwable closeException) {
                        ByteArrays.addSuppressed(exception, closeException);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Anything escaping close, including checked IOExceptions, is passed through rethrow,
            // so it leaves this method even though no checked exception is declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Empty elements are dropped. If first is empty, second is returned even when second is empty
     * too. If only second is empty, first is returned, and a ChainPair is built only when both are
     * non-empty. Both arguments must be non-null.
     */
    public static final ChainElement combine(ChainElement first, ChainElement second) {
        Preconditions3.checkNotNullParameter(first, "first");
        Preconditions3.checkNotNullParameter(second, "second");
        if (first.isEmpty()) {
            return second;
        }

        ChainElement chainPair = second.isEmpty() ? first : new ChainPair(first, second);
        return chainPair;
    }

    /**
     * Recursively turns org.json values into Serializable Java values. Numbers, strings and
     * booleans pass through, JSONObject becomes a HashMap, JSONArray an ArrayList and
     * JSONObject.NULL becomes null; any other input throws IllegalArgumentException.
     */
    public static Serializable fromJson(Object obj) {
        if (obj instanceof Number) {
            return (Serializable) obj;
        } else if (obj instanceof String) {
            return (String) obj;
        } else if (obj instanceof Boolean) {
            return (Boolean) obj;
        } else if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            // Only two typed wrappers are recognised; their value string is parsed as a long, so
            // an Int64Value object with value "42" decodes to 42L and a non-numeric value throws
            // IllegalArgumentException. Any other @type decodes as an ordinary map, @type key
            // included.
            if (jsonObject.has("@type")) {
                String type = jsonObject.optString("@type");
                String value = jsonObject.optString("value");
                if (type.equals("type.googleapis.com/google.protobuf.Int64Value")) {
                    try {
                        return Long.valueOf(Long.parseLong(value));
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(LogFormatter.format("Invalid Long format:", value));
                    }
                } else if (type.equals("type.googleapis.com/google.protobuf.UInt64Value")) {
                    try {
                        return Long.valueOf(Long.parseLong(value));
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException(LogFormatter.format("Invalid Long format:", value));
                    }
                }
            }
            HashMap hashMap = new HashMap();
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // Children are decoded recursively, so a JSONObject.NULL child becomes a null map
                // entry and nested objects become nested maps.
                hashMap.put(key, fromJson(jsonObject.opt(key)));
            }
            return hashMap;
        } else if (obj instanceof JSONArray) {
            ArrayList arrayList = new ArrayList();
            // Element order is kept, and each element is decoded recursively like a map value.
            for (int i = 0; i < ((JSONArray) obj).length(); i++) {
                arrayList.add(fromJson(((JSONArray) obj).opt(i)));
            }
            return arrayList;
        } else if (obj == JSONObject.NULL) {
            return null;
        } else {
            throw new IllegalArgumentException("Object cannot be decoded from JSON: " + obj);
        }
    }

    public static Object toJson(Object obj) {
        if (obj != null && obj != JSONObject.NULL) {
            // Long must be tested before Number, or longs would be emitted as plain JSON numbers
            // and fromJson would not restore them as Long.
            if (obj instanceof Long) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("@type", "type.googleapis.com/google.protobuf.Int64Value");
                    jsonObject.put("value", obj.toString());
                    return jsonObject;
                } catch (JSONException e) {
                    throw new RuntimeException("Error encoding Long.", e);
                }
            } else if (obj instanceof Number) {
                return obj;
            } else {
                if (obj instanceof String) {
                    return obj;
                } else if (obj instanceof Boolean) {
                    return obj;
                } else {
                    if (obj instanceof JSONObject) {
                        return obj;
                    } else if (obj instanceof JSONArray) {
                        return obj;
                    } else {
                        if (obj instanceof Map) {
                            JSONObject result = new JSONObject();
                            Map map = (Map) obj;
                            // Every key must be a String; the first non-String key aborts the
                            // whole conversion with IllegalArgumentException, and each value is
                            // converted recursively before it is put.
                            for (Object key : map.keySet()) {
                                if (key instanceof String) {
                                    String name = (String) key;
                                    Object value = toJson(map.get(key));
                                    try {
                                        result.put(name, value);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                } else {
                                    throw new IllegalArgumentException("Object keys must be strings.");
                                }
                            }
                            return result;
                        } else if (obj instanceof List) {
                            JSONArray array = new JSONArray();
                            // List order is kept in the resulting JSONArray.
                            for (Object item : (List) obj) {
                                array.put(toJson(item));
                            }
                            return array;
                        } else if (obj instanceof JSONObject) {
                            JSONObject copy = new JSONObject();
                            Iterator keys = ((JSONObject) obj).keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                if (key != null) {
                                    Object value = toJson(((JSONObject) obj).opt(key));
                                    try {
                                        copy.put(key, value);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                } else {
                                    throw new IllegalArgumentException("Object keys cannot be null.");
                                }
                            }
                            return copy;
                        } else if (obj instanceof JSONArray) {
                            JSONArray copy = new JSONArray();
                            for (int i = 0; i < ((JSONArray) obj).length(); i++) {
                                copy.put(toJson(((JSONArray) obj).opt(i)));
                            }
                            return copy;
                        } else {
                            throw new IllegalArgumentException("Object cannot be encoded in JSON: " + obj);
                        }
                    }
                }
            }
        } else {
            return JSONObject.NULL;
        }
    }

    // Takes over a continuation already parked on the deferred if it can be reused; otherwise creates a new one.
    public static final CancellableContinuationImpl acquireSlot(Continuation2 continuation) {
        // A continuation that is not a Deferred never has anything parked, so a new
        // CancellableContinuationImpl is built for it with argument 1.
        if (!(continuation instanceof Deferred)) {
            return new CancellableContinuationImpl<>(1, continuation);
        }
        CancellableContinuationImpl cancellableContinuationImplOrNull;
        Deferred deferred = (Deferred) continuation;
        // The loop reads the Deferred's state. Null means nothing is parked, so MARKER is stored
        // and the result stays null. A parked CancellableContinuationImpl is claimed by swapping
        // in MARKER with compareAndSet, retrying while the field still holds it. MARKER or a
        // Throwable makes the loop read the state again. Any other value throws
        // IllegalStateException.
        outer:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Deferred.STATE_UPDATER;
            Object obj = atomicReferenceFieldUpdater.get(deferred);
            Marker11 marker11 = Constants2.MARKER;
            if (obj == null) {
                atomicReferenceFieldUpdater.set(deferred, marker11);
                cancellableContinuationImplOrNull = null;
                break;
            } else if (obj instanceof CancellableContinuationImpl) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(deferred, obj, marker11)) {
                        cancellableContinuationImplOrNull = (CancellableContinuationImpl) obj;
                        break outer;
                    }
                } while (atomicReferenceFieldUpdater.get(deferred) == obj);
            } else {
                if (!(obj == marker11 || (obj instanceof Throwable))) {
                    throw new IllegalStateException(("Inconsistent state " + obj).toString());
                }
            }
        }
        if (cancellableContinuationImplOrNull != null) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = CancellableContinuationImpl.SLOT_STATE_UPDATER;
            Object obj2 = atomicReferenceFieldUpdater2.get(cancellableContinuationImplOrNull);
            // A claimed continuation is reused only if its slot state is not a RecordHolder with a
            // non-null pending entry. Before it is returned, its counter is reset to 536870911 and
            // its state to Defaults.EMPTY; otherwise it is cancelled and replaced.
            if (!(obj2 instanceof RecordHolder) || ((RecordHolder) obj2).pending == null) {
                CancellableContinuationImpl.COUNTER_UPDATER.set(cancellableContinuationImplOrNull, 536870911);
                atomicReferenceFieldUpdater2.set(cancellableContinuationImplOrNull, Defaults.EMPTY);
                return cancellableContinuationImplOrNull;
            } else {
                cancellableContinuationImplOrNull.cancelInternal();
            }
        }
        // Reached when nothing was parked or the claimed continuation was cancelled; the fresh one
        // here gets argument 2, not the 1 used for non-Deferred input.
        return new CancellableContinuationImpl<>(2, continuation);
    }

    /**
     * Uses the system display density rather than a context's own; e.g. with density 2.0, 16 dp
     * gives 32 px.
     */
    public static final float dpToPx(float dp) {
        return Resources.getSystem().getDisplayMetrics().density * dp;
    }

    /**
     * True only when the descriptor's value is null; the descriptor itself must be non-null.
     */
    public static final boolean isUnset(PropertyDescriptor propertyDescriptor) {
        Preconditions3.checkNotNullParameter(propertyDescriptor, "<this>");
        return propertyDescriptor.getValue() == null;
    }
}
