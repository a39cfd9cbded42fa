/*
 * Streams values as JSON through an Android JsonWriter built over the given BufferedWriter. The
 * class is also the field sink and the string sink that encoders write back into. writeObject
 * chooses a JSON form by runtime type and recurses into arrays, collections and maps, while map
 * entries and fields go through writeNamedValue, which writes a name and then a value. Registered
 * encoders, type adapters and the fallback encoder all receive this writer, so nested output
 * shares one JsonWriter and its nesting state.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ValueWriter3, StringSink {
    public final Encoder<Object> fallbackSerializer;
    public final boolean open = true;
    /**
     * Read only by writeNamedValue, which decides from it whether a null value is skipped or
     * written as JSON null.
     */
    public final boolean serializeNulls;
    /**
     * Looked up by the exact runtime class, so a subclass does not pick up its parent's encoder.
     */
    public final Map<Class<?>, Encoder<?>> serializers;
    public final Map<Class<?>, ThrowingBiConsumer<?>> typeAdapters;
    public final JsonWriter writer;

    /**
     * The BufferedWriter is only wrapped here; nothing in this class flushes or closes it.
     */
    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap serializers, HashMap typeAdapters, ThrowingEncoder fallbackSerializer, boolean serializeNulls) {
        this.writer = new JsonWriter(bufferedWriter);
        this.serializers = serializers;
        this.typeAdapters = typeAdapters;
        this.fallbackSerializer = fallbackSerializer;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final ValueWriter3 writeField(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // The name comes from fieldDescriptor.a, and null handling follows writeNamedValue.
        writeNamedValue(obj, fieldDescriptor.a);
        return this;
    }

    @Override
    public final StringSink writeString(String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override
    public final StringSink writeBoolean(boolean z) throws IOException {
        checkOpen();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ValueWriter3 writeIntField(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.a;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        // The int is widened to long to use JsonWriter.value(long), which prints the same digits.
        jsonWriter.value((long) i);
        return this;
    }

    @Override
    public final ValueWriter3 writeLongField(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.a;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(j);
        return this;
    }

    public final JsonValueWriter writeObject(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // The order of tests matters. Number is checked before the registries, so Number
        // subclasses never reach a registered encoder. Enum is checked after them, so a registered
        // adapter for an enum takes priority over name().
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // Flag 2 is Base64.NO_WRAP, so a byte array becomes one unbroken Base64 string
                // rather than a JSON array; for example, {1, 2, 3} becomes "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Other arrays become JSON arrays. Primitive elements are written directly, and
            // Number[] and Object[] elements recurse through writeObject.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value((long) value);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkOpen();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeObject(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    writeObject(element);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) obj) {
                writeObject(item);
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Each entry is written as a named member. A key that is not a String makes the cast
            // fail, and that failure is rethrown as StationsException carrying the key and its
            // class.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new StationsException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // A registered serializer writes only fields, so the enclosing braces are opened and
            // closed here around its call.
            BaseEncoder encoder = this.serializers.get(obj.getClass());
            if (encoder != null) {
                jsonWriter.beginObject();
                encoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            BaseEncoder typeAdapter = this.typeAdapters.get(obj.getClass());
            // A type adapter gets no surrounding braces, so it has to emit one complete JSON value
            // by itself.
            if (typeAdapter != null) {
                typeAdapter.encode(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkOpen();
                jsonWriter.value(name);
                return this;
            } else {
                // Objects that match nothing above go to the fallback serializer and are wrapped
                // in braces like the registered case.
                jsonWriter.beginObject();
                this.fallbackSerializer.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }
    }

    /**
     * Writes a name followed by its value. Example: for (null, "x"), the name x followed by JSON
     * null is written when serializeNulls is false; when it is true, nothing at all is written.
     */
    public final JsonValueWriter writeNamedValue(Object obj, String str) throws IOException {
        if (this.serializeNulls) {
            if (obj != null) {
                checkOpen();
                this.writer.name(str);
                writeObject(obj);
            }
        } else {
            checkOpen();
            this.writer.name(str);
            if (obj == null) {
                this.writer.nullValue();
            } else {
                writeObject(obj);
            }
        }
        return this;
    }

    /**
     * Runs before name and value writes and throws IllegalStateException whenever open is false.
     */
    public final void checkOpen() throws IOException {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
