/*
 * Indexes the class protos of one package fragment by class id once, at construction. findClass
 * then answers lookups from that map. On a hit it pairs the proto with the shared name resolver
 * and type table, plus whatever classFactory returns for the id. An unknown id yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDataFinder implements ClassDataLookup {
    public final NameResolver nameResolver;
    public final Function1<DescriptorInfo, StackTraceSource> classFactory;
    public final LinkedHashMap classProtosById;
    public final TypeTable typeTable;

    public ClassDataFinder(kotlin.reflect.jvm.internal.impl.metadata.f packageFragment, NameResolverImpl nameResolver, JvmTypeTable typeTable, SourceProvider classFactory) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.classFactory = classFactory;
        Iterable classList = packageFragment.g;
        Intrinsics.checkNotNullExpressionValue(classList, "getClass_List(...)");
        // Sizes the map from the list length, so it does not rehash while it is filled.
        int capacity = CapacityMath.nextCapacity(CollectionUtils.sizeOrDefault(classList));
        // Floor of 16, so an empty or small class list still gets the default capacity.
        if (capacity < 16) {
            capacity = 16;
        }
        // Class protos keyed by the class id resolved from each proto
        LinkedHashMap m = new LinkedHashMap<>(capacity);
        for (Object obj : classList) {
            // If two protos resolve to the same id, the later one replaces the earlier value. The
            // key keeps its first insertion position.
            m.put(PushHelper.toRange(this.nameResolver, ((ProtoBuf$Class) obj).e), obj);
        }
        this.classProtosById = m;
    }

    @Override
    public final ClassData findClass(DescriptorInfo classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ProtoBuf$Class classProto = (ProtoBuf$Class) this.classProtosById.get(classId);
        // Returns before classFactory runs, so the factory is only invoked for ids present in the
        // map.
        if (classProto == null) {
            return null;
        }
        StackTraceSource stackTraceSource = this.classFactory.invoke(classId);
        NameResolver nameResolver = this.nameResolver;
        TypeTable typeTable = this.typeTable;
        return new ClassData(nameResolver, classProto, typeTable, stackTraceSource);
    }
}
