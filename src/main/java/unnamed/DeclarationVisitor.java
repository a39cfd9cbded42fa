/*
 * Visitor over declaration kinds. Each method handles one kind and receives a caller-chosen data
 * value of type D, returning R, so a single traversal shape can compute different results without
 * casts.
 */
package unnamed;

/**
 * Has no default methods, so a non-abstract implementation must supply all thirteen visit methods.
 */
public interface DeclarationVisitor<R, D> {
   R visitModule(ModuleDeclaration declaration, D data);

   R visitPackageFragment(PackageFragmentDeclaration declaration, D data);

   R visitClass(ClassDeclaration declaration, D data);

   R visitConstructor(ConstructorDeclaration declaration, D data);

   R visitTypeParameter(TypeParameterDeclaration declaration, D data);

   R visitValueParameter(ValueParameterDeclaration declaration, D data);

   R visitFunction(FunctionDeclaration declaration, D data);

   R visitPropertyGetter(PropertyGetterDeclaration declaration, D data);

   R visitPropertySetter(kotlin.reflect.jvm.internal.impl.descriptors.e declaration, D data);

   R visitReceiverParameter(kotlin.reflect.jvm.internal.impl.descriptors.c declaration, D data);

   R visitPackageView(PackageViewDeclaration declaration, D data);

   R visitTypeAlias(TypeAliasDeclaration declaration, D data);

   R visitTypeProjection(TypeProjectionDeclaration declaration, D data);
}
