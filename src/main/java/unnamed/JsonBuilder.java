/*
 * Collects Gson settings (exclusion, field naming, number and long policies, instance creators,
 * adapter factories and reflection filters) and turns them into a Gson instance.
 * registerTypeAdapter fills the factory list and the instance-creator map. create then orders
 * those factories, may add date factories, and hands copies of every collection to the Gson
 * constructor. A factory registered later ends up ahead of earlier ones in the combined list, so
 * it is consulted first.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.Strictness;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class JsonBuilder {
    public Excluder excluder = Excluder.g;
    public final LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public final FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    /**
     * Keyed by the registered class, so registering a second ValueProvider for the same class
     * replaces the first.
     */
    public final HashMap instanceCreators = new HashMap();
    /**
     * Kept in registration order; create passes Gson an unreversed copy and also a reversed copy
     * at the head of the combined list.
     */
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    /**
     * While both styles stay at 2, create adds no date factories.
     */
    public final int dateStyle = 2;
    public final int timeStyle = 2;
    public boolean escapeHtmlChars = true;
    public NumberStrategy objectToNumberStrategy = Gson.o;
    public Strictness strictness = null;
    public final boolean lenient = true;
    public final ToNumberPolicy objectToNumberPolicy = Gson.q;
    public final ToNumberPolicy numberToNumberPolicy = Gson.r;
    public final ArrayDeque<ReflectionAccessFilter> reflectionAccessFilters = new ArrayDeque<>();

    public final Gson create() {
        ArrayList arrayList = this.factories;
        // The extra 3 leaves room for the general date factory and the two SQL date factories, so
        // the list does not have to grow.
        int size = (arrayList.size() + this.hierarchyFactories.size()) + 3;
        ArrayList arrayList2 = new ArrayList(size);
        arrayList2.addAll(arrayList);
        // Reversal puts the newest factory first: registering A and then B gives B, A, followed by
        // the hierarchy factories, which are reversed the same way.
        Collections.reverse(arrayList2);
        ArrayList arrayList3 = this.hierarchyFactories;
        ArrayList arrayList4 = new ArrayList(arrayList3);
        Collections.reverse(arrayList4);
        arrayList2.addAll(arrayList4);
        boolean sqlTypesSupported = com.google.gson.internal.sql.a.a;
        DefaultDateTypeAdapter.a dateType = DefaultDateTypeAdapter.a.b;
        int dateStyle = this.dateStyle;
        int timeStyle = this.timeStyle;
        // Date factories are added only when either style differs from 2; when sqlTypesSupported
        // is false, only the general date factory is appended.
        if (!(dateStyle == 2 && timeStyle == 2)) {
            AdapterFactory dateFactory = dateType.a(dateStyle, timeStyle);
            AdapterFactory firstSqlFactory;
            AdapterFactory secondSqlFactory;
            if (sqlTypesSupported) {
                firstSqlFactory = com.google.gson.internal.sql.a.c.a(dateStyle, timeStyle);
                secondSqlFactory = com.google.gson.internal.sql.a.b.a(dateStyle, timeStyle);
            } else {
                firstSqlFactory = null;
                secondSqlFactory = null;
            }
            arrayList2.add(dateFactory);
            if (sqlTypesSupported) {
                arrayList2.add(firstSqlFactory);
                arrayList2.add(secondSqlFactory);
            }
        }
        Object defaultStrategy = Gson.o;
        Excluder excluder = this.excluder;
        FieldNamingPolicy fieldNamingPolicy = this.fieldNamingPolicy;
        HashMap hashMap = this.instanceCreators;
        // The map and lists are copied, so registrations made on this builder after create do not
        // reach an instance that already exists.
        HashMap map = new HashMap(hashMap);
        boolean escapeHtmlChars = this.escapeHtmlChars;
        NumberStrategy objectToNumberStrategy = this.objectToNumberStrategy;
        Strictness strictness = this.strictness;
        ArrayList arrayList5 = new ArrayList(arrayList);
        ArrayList arrayList6 = new ArrayList(arrayList3);
        ToNumberPolicy objectToNumberPolicy = this.objectToNumberPolicy;
        ToNumberPolicy numberToNumberPolicy = this.numberToNumberPolicy;
        ArrayDeque linkedList = this.reflectionAccessFilters;
        ArrayList arrayList7 = new ArrayList(linkedList);
        boolean lenient = this.lenient;
        LongSerializationPolicy longSerializationPolicy = this.longSerializationPolicy;
        return new Gson(excluder, fieldNamingPolicy, map, escapeHtmlChars, objectToNumberStrategy, strictness, lenient, longSerializationPolicy, arrayList5, arrayList6, arrayList2, objectToNumberPolicy, numberToNumberPolicy, arrayList7);
    }

    /**
     * A null class fails with requireNonNull. The adapter is tested against the four accepted
     * kinds before anything is stored.
     */
    public final void registerTypeAdapter(Class cls, Object typeAdapter) {
        Objects.requireNonNull(cls);
        boolean isSerializer = typeAdapter instanceof Serializer;
        ChannelFactory.check(isSerializer || (typeAdapter instanceof Deserializer) || (typeAdapter instanceof ValueProvider) || (typeAdapter instanceof TypeAdapter));
        // Object and JsonValue subtypes are rejected with IllegalArgumentException before any map
        // or list changes.
        boolean builtIn = cls == Object.class || JsonValue.class.isAssignableFrom(cls);
        if (builtIn) {
            throw new IllegalArgumentException("Cannot override built-in adapter for " + cls);
        }
        if (typeAdapter instanceof ValueProvider) {
            this.instanceCreators.put(cls, (ValueProvider) typeAdapter);
        }
        ArrayList arrayList = this.factories;
        // One factory is added for each kind the adapter implements, so an object that is both a
        // Serializer and a TypeAdapter adds two factories.
        if ((isSerializer) || (typeAdapter instanceof Deserializer)) {
            arrayList.add(TreeTypeAdapter.f(TypeToken.get((Type) cls), typeAdapter));
        }
        if (typeAdapter instanceof TypeAdapter) {
            arrayList.add(TypeAdapters.a(TypeToken.get((Type) cls), (TypeAdapter) typeAdapter));
        }
    }
}
