/*
 * Maps a descriptor name to the class descriptor of that name in the built-ins package of the
 * provider's module. The lookup uses a location that records no lookup. When no class is found,
 * the method throws instead of returning null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class BuiltInClassResolver implements ValueCallback3 {
    public final BuiltInsProvider builtInsProvider;

    public BuiltInClassResolver(BuiltInsProvider builtInsProvider) {
        this.builtInsProvider = builtInsProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorName name = (DescriptorName) obj;
        BuiltInsModule module = this.builtInsProvider.getBuiltInsModule();
        QualifiedName fqName = BuiltInNames.BUILT_INS_PACKAGE;
        PackageMemberScope scope = module.getPackage(fqName).getMemberScope();
        // A null scope is reported through the provider with code 11, and then throw null raises a
        // NullPointerException, so execution never continues past this block.
        if (scope == null) {
            BuiltInsProvider.reportNull(11);
            throw null;
        }
        NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
        ClassifierDescriptorRef descriptor = ((ScopeBase) scope).getContributedClassifier(name, location);
        // The error message gives the full qualified name, built as the built-ins package name
        // with the looked-up name appended.
        if (descriptor == null) {
            throw new AssertionError("Built-in class " + fqName.child(name) + " is not found");
        }
        // Only a class descriptor is returned; any other kind of classifier ends in an
        // AssertionError.
        if (descriptor instanceof KotlinClassDescriptor) {
            return (KotlinClassDescriptor) descriptor;
        }
        throw new AssertionError("Must be a class descriptor " + name + ", but was " + descriptor);
    }
}
