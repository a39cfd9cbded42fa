/*
 * Collects JVM method signatures into methods, a map from "internalName.descriptor" keys to
 * JvmMethodType values. Each value holds the return type's annotations plus one annotation entry
 * per parameter. A ClassBuilder fixes the class name. Each method() call creates a MethodBuilder,
 * runs the given block on it to add parameters and set the return type, then derives the
 * descriptor and records the entry. Entries keep insertion order, and a repeated signature
 * replaces the earlier value in its original position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class SignatureRegistry {
    public final LinkedHashMap methods = new LinkedHashMap();

    public final class ClassBuilder {
        public final String className;

        public final class MethodBuilder {
            public final String name;
            public final ArrayList parameters = new ArrayList();
            /**
             * Defaults to "V" with no annotations, so a block that never sets a return type
             * records a void method.
             */
            public AnalyticsParam<String, TypeAnnotations> returnType = new AnalyticsParam<>("V", null);

            public MethodBuilder(String str) {
                this.name = str;
            }

            public final void addParameter(String type, TypeQualifiers... typeQualifiersArr) {
                Preconditions3.checkNotNullParameter(type, "type");
                ArrayList parameters = this.parameters;
                TypeAnnotations typeAnnotations;
                // With no qualifiers the annotations stay null rather than empty. The parameter
                // still takes its slot, so positions line up with the annotation list built in
                // method().
                if (typeQualifiersArr.length != 0) {
                    // qualifiers keyed by their position
                    EntrySequence entries = new EntrySequence<>(new CompletionLambda(typeQualifiersArr, 0));
                    int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries));
                    // Example: qualifiers (a, b) become {0: a, 1: b}. The capacity is floored at
                    // 16.
                    LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator iterator = entries.iterator();
                    while (true) {
                        IndexedIterator indexedIterator = (IndexedIterator) iterator;
                        if (!indexedIterator.iterator.hasNext()) {
                            break;
                        }
                        IndexedEntry entry = (IndexedEntry) indexedIterator.next();
                        map.put(entry.index, (TypeQualifiers) entry.value);
                    }
                    typeAnnotations = new TypeAnnotations(map);
                } else {
                    typeAnnotations = null;
                }
                parameters.add(new AnalyticsParam(type, typeAnnotations));
            }

            public final void setPrimitiveReturnType(JvmPrimitiveType jvmPrimitiveType) {
                Preconditions3.checkNotNullParameter(jvmPrimitiveType, "type");
                // getDesc() yields the one-letter descriptor, such as "I" for INT, which method()
                // appends unchanged because its length is 1.
                String desc = jvmPrimitiveType.getDesc();
                Preconditions3.checkNotNullExpressionValue(desc, "getDesc(...)");
                returnType = new AnalyticsParam<>(desc, null);
            }

            public final void setReturnType(String type, TypeQualifiers... typeQualifiersArr) {
                Preconditions3.checkNotNullParameter(type, "type");
                // qualifiers keyed by their position
                EntrySequence entries = new EntrySequence<>(new CompletionLambda(typeQualifiersArr, 0));
                int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries));
                LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = entries.iterator();
                while (true) {
                    IndexedIterator indexedIterator = (IndexedIterator) iterator;
                    if (!indexedIterator.iterator.hasNext()) {
                        break;
                    }
                    IndexedEntry entry = (IndexedEntry) indexedIterator.next();
                    map.put(entry.index, (TypeQualifiers) entry.value);
                }
                TypeAnnotations typeAnnotations = new TypeAnnotations(map);
                returnType = new AnalyticsParam<>(type, typeAnnotations);
            }
        }

        public ClassBuilder(String str) {
            Preconditions3.checkNotNullParameter(str, "className");
            this.className = str;
        }

        public final void method(String str, ValueCallback3<? super MethodBuilder, UnitValue> block) {
            Map map = SignatureRegistry.this.methods;
            MethodBuilder methodBuilder = new MethodBuilder(str);
            // The block runs to completion before any builder state is read, so all configuration
            // has to happen inside it.
            block.invoke(methodBuilder);
            ArrayList list = methodBuilder.parameters;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Only the type strings go into the descriptor; the annotations are gathered
                // separately below.
                arrayList.add((String) ((AnalyticsParam) it.next()).a);
            }
            String returnType = (String) methodBuilder.returnType.a;
            String name = methodBuilder.name;
            Preconditions3.checkNotNullParameter(name, "name");
            Preconditions3.checkNotNullParameter(returnType, "ret");
            StringBuilder sb = new StringBuilder();
            sb.append(name);
            sb.append('(');
            // Parameter types are mapped by ClassDescriptorMapper and joined with no separator.
            sb.append(CollectionJoiner.joinToString(arrayList, "", null, null, ClassDescriptorMapper.INSTANCE, 30));
            sb.append(')');
            // Single-character return types such as "V" or "I" are used as is; longer ones go
            // through appendWithSeparator with 'L' and ';'.
            sb.append(returnType.length() > 1 ? TextHelper.appendWithSeparator(';', "L", returnType) : returnType);
            String sb2 = sb.toString();
            String internalName = SignatureRegistry.ClassBuilder.this.className;
            Preconditions3.checkNotNullParameter(internalName, "internalName");
            Preconditions3.checkNotNullParameter(sb2, "jvmDescriptor");
            StringBuilder sb3 = new StringBuilder();
            sb3.append(internalName);
            sb3.append('.');
            sb3.append(sb2);
            // Example: class "java/lang/String" with method "length", no parameters and return "I"
            // gives the key "java/lang/String.length()I".
            String sb4 = sb3.toString();
            TypeAnnotations typeAnnotations = (TypeAnnotations) methodBuilder.returnType.b;
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
            for (AnalyticsParam oy : (ArrayList<AnalyticsParam>) list) {
                arrayList3.add((TypeAnnotations) oy.b);
            }
            // Null entries in arrayList3 mark parameters that were added without qualifiers.
            map.put(sb4, new JvmMethodType(typeAnnotations, arrayList3));
        }
    }
}
