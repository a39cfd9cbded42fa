/*
 * Resolves class identifiers to classes loaded through one given ClassLoader. findClass wraps a
 * loaded class in a JavaClassWrapper and returns null when nothing loads. createPackage always
 * returns an empty package fragment. validatePackage only checks that its argument is non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassLoaderKotlinFinder
implements ClassFinder {
    public final ClassLoader classLoader;

    public ClassLoaderKotlinFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public EmptyPackageFragment createPackage(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter((Object)fqName, (String)"fqName");
        return new EmptyPackageFragment(fqName);
    }

    @Override
    public JavaClassWrapper findClass(ClassFinder.Request request) {
        ClassIdentifier classId = request.classId;
        QualifiedName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue((Object)packageFqName, (String)"getPackageFqName(...)");
        // Nested classes are looked up by their binary name
        String relativeName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
        // For example, package a.b with relative name Outer.Inner gives "a.b.Outer$Inner". A root
        // package gives just "Outer$Inner", with no leading dot.
        String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
        Class loadedClass = ResponseMapper.loadClassOrNull(this.classLoader, className);
        return loadedClass != null ? new JavaClassWrapper(loadedClass) : null;
    }

    @Override
    public void validatePackage(QualifiedName packageFqName) {
        Intrinsics.checkNotNullParameter((Object)packageFqName, (String)"packageFqName");
    }
}
