/*
 * Turns indexes into names using a string list and a qualified-name table from Kotlin metadata.
 * Plain string lookups read the string list directly. Qualified lookups follow each entry's c
 * link, collecting package and class segments outermost first. They render packages separated by
 * slashes, followed by classes separated by dots. The same walk reports whether any segment was
 * LOCAL.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;

public final class QualifiedNameResolver implements StringResourceProvider {
    public final kotlin.reflect.jvm.internal.impl.metadata.h strings;
    public final ProtoBuf$QualifiedNameTable qualifiedNames;

    public QualifiedNameResolver(kotlin.reflect.jvm.internal.impl.metadata.h strings, ProtoBuf$QualifiedNameTable qualifiedNames) {
        Preconditions3.checkNotNullParameter(strings, "strings");
        Preconditions3.checkNotNullParameter(qualifiedNames, "qualifiedNames");
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }

    @Override
    public final String getStringForIndex(int index) {
        String string = (String) this.strings.b.get(index);
        // Throws if the stored string is null, so this method does not return null.
        Preconditions3.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getDescriptionForIndex(int index) {
        Triple<List<String>, List<String>, Boolean> qualifiedNameParts = getQualifiedNameParts(index);
        List<String> packageParts = qualifiedNameParts.first;
        // Worked example: packages [foo, bar] and classes [Outer, Inner] give foo/bar/Outer.Inner;
        // with no packages the result is just Outer.Inner.
        String classPart = CollectionJoiner.joinToString(qualifiedNameParts.second, ".", null, null, null, 62);
        if (packageParts.isEmpty()) {
            return classPart;
        }
        return CollectionJoiner.joinToString(packageParts, "/", null, null, null, 62) + '/' + classPart;
    }

    @Override
    public final boolean isEnabledForIndex(int index) {
        return getQualifiedNameParts(index).third.booleanValue();
    }

    public final Triple<List<String>, List<String>, Boolean> getQualifiedNameParts(int index) {
        ProtoBuf$QualifiedNameTable.QualifiedName qualifiedName;
        LinkedList<String> packageNames = new LinkedList<>();
        LinkedList<String> classNames = new LinkedList<>();
        int current = index;
        boolean local = false;
        // Relies on every chain ending at -1. Each step prepends, so starting at an Inner class
        // entry whose c leads to Outer and then to a package entry yields classes [Outer, Inner].
        while (current != -1) {
            qualifiedName = this.qualifiedNames.b.get(current);
            String shortName = (String) this.strings.b.get(qualifiedName.d);
            ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.e;
            Preconditions3.checkNotNull(kind);
            switch (kind) {
                case CLASS:
                    classNames.addFirst(shortName);
                    break;
                case PACKAGE:
                    packageNames.addFirst(shortName);
                    break;
                case LOCAL:
                    classNames.addFirst(shortName);
                    local = true;
                    break;
                // Kinds other than CLASS, PACKAGE and LOCAL add no segment, but the walk still
                // follows c.
                default:
                    break;
            }
            current = qualifiedName.c;
        }
        return new Triple<>(packageNames, classNames, Boolean.valueOf(local));
    }
}
