/*
 * Stands for a package, identified only by its qualified name, that holds nothing. It reports no
 * subpackages, finds no class for any name and passes nothing to a descriptor callback. Equality
 * and hashing rest on the name alone, so two fragments for the same name are equal and hash alike.
 */
package unnamed;

import java.util.Collection;

public final class EmptyPackageFragment extends BaseDisposable implements PackageElement {
   public final QualifiedName fqName;

   public EmptyPackageFragment(QualifiedName fqName) {
      super();
      Preconditions3.checkParameterNotNull(fqName, "fqName");
      this.fqName = fqName;
   }

   public boolean equals(Object other) {
      return other instanceof EmptyPackageFragment && Preconditions3.areEqual(this.getFqName(), ((EmptyPackageFragment) other).getFqName());
   }

   @Override // unnamed.PackageElement
   public QualifiedName getFqName() {
      return this.fqName;
   }

   public int hashCode() {
      return this.getFqName().hashCode();
   }

   @Override // unnamed.PackageElement
   public Collection getSubPackages() {
      return NoElementsCollection.INSTANCE;
   }

   @Override // unnamed.PackageElement
   public ClassElement getContributedClass(QualifiedName fqName) {
      // The name is still checked for null, although the answer is null for every name.
      Preconditions3.checkParameterNotNull(fqName, "fqName");
      return null;
   }

   @Override // unnamed.PackageElement
   public void collectDescriptors(ValueCallback nameFilter) {
      // Only the null check runs, and nothing is passed to the filter.
      Preconditions3.checkParameterNotNull(nameFilter, "nameFilter");
   }

   public String toString() {
      Class<EmptyPackageFragment> type = EmptyPackageFragment.class;
      StringBuilder builder = new StringBuilder();
      FieldStringAppender.appendTypeName(type, builder, ": ");
      builder.append(this.getFqName());
      return builder.toString();
   }
}
