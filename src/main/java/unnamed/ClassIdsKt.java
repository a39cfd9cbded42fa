/*
 * Builds DescriptorInfo class ids from a package name plus a relative class name, and inverts
 * maps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassIdsKt {
    static {
        new FqName("java.lang").child(Dependency.of("annotation"));
    }

    public static final DescriptorInfo topLevelClassId(String string) {
        return new DescriptorInfo(ClassIdConstants.rootPackage, Dependency.of(string));
    }

    /**
     * Builds a new map from each value to its key in insertion order; when two keys share a value,
     * the later entry overwrites the earlier one, so the result can be smaller.
     */
    public static final LinkedHashMap invertMap(LinkedHashMap map) {
        Iterable entries = map.entrySet();
        int mapCapacity = CapacityMath.nextCapacity(CollectionUtils.sizeOf(entries));
        // Uses at least 16 slots: one entry gives a smaller computed capacity, raised to 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap destination = new LinkedHashMap(mapCapacity);
        for (Object obj : entries) {
            destination.put(((Map.Entry) obj).getValue(), ((Map.Entry) obj).getKey());
        }
        return destination;
    }

    public static final DescriptorInfo sharedClassId(String string) {
        return new DescriptorInfo(ClassIdConstants.sharedPackage, Dependency.of(string));
    }

    public static final DescriptorInfo unsignedClassId(DescriptorInfo classId) {
        // Prefixes "U" to the given id's relative name and puts it in the root package; for a
        // relative name Int the result is UInt.
        return new DescriptorInfo(ClassIdConstants.rootPackage, Dependency.of("U" + classId.getRelativeClassName().asString()));
    }

    public static final DescriptorInfo nestedClassId(Dependency name) {
        FqName fqName = ClassIdConstants.rootPackage;
        DescriptorInfo arrayId = ClassIdConstants.arrayId;
        FqName fqName2 = arrayId.getPackageFqName();
        // Places the name in the array id's package and appends the array id's relative name to
        // it, so a name X gives X followed by that name.
        return new DescriptorInfo(fqName2, Dependency.of(name.asString() + arrayId.getRelativeClassName().asString()));
    }

    public static final DescriptorInfo packageClassId(String string) {
        return new DescriptorInfo(ClassIdConstants.packageBase, Dependency.of(string));
    }
}
