/*
 * Identifies a class by package name, optional outer class, relative class name and optional local
 * name. Equality covers all four, and the string form joins package and class with a slash. The
 * only constructor sets the outer class and local name to null, so instances made here differ only
 * by package and relative name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolId {
    public final FqName packageName;
    public final FqName outerClass;
    public final Name relativeClassName;
    public final FqName localName;

    static {
        FqName.topLevel(SpecialNames.f);
    }

    public SymbolId(FqName packageName, Name relativeClassName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.outerClass = null;
        this.relativeClassName = relativeClassName;
        this.localName = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymbolId)) {
            return false;
        }
        SymbolId symbolId = (SymbolId) obj;
        if (!Intrinsics.areEqual(this.packageName, symbolId.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outerClass, symbolId.outerClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativeClassName, symbolId.relativeClassName)) {
            return false;
        }
        return Intrinsics.areEqual(this.localName, symbolId.localName);
    }

    @Override
    public final int hashCode() {
        int i = this.packageName.hashCode() * 31;
        FqName outerClass = this.outerClass;
        // Null optional parts count as 0, giving ((package*31 + outer)*31 + relative)*31 + local.
        int i1 = (i + (outerClass == null ? 0 : outerClass.hashCode())) * 31;
        int i2 = (this.relativeClassName.hashCode() + i1) * 31;
        FqName localName = this.localName;
        return i2 + (localName != null ? localName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The package string passes through StringsKt.x with '.' and '/' before the separating
        // slash.
        sb.append(StringsKt.x(this.packageName.asString(), '.', '/'));
        sb.append("/");
        FqName outerClass = this.outerClass;
        // The outer class and a dot appear only when set, so with a null outer class the result is
        // the converted package, a slash and the relative name.
        if (outerClass != null) {
            sb.append(outerClass);
            sb.append(".");
        }
        String sb2 = sb.append(this.relativeClassName).toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
