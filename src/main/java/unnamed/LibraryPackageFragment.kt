/*
 * Keeps the qualified name given at construction and returns it from c, passes a visitor itself
 * and the data through the visitor's g method, and builds its toString text once in init.
 */
package unnamed

abstract class LibraryPackageFragment(
    module: ModuleDescriptor,
    private val fqName: FqName
) : gL(module, Db.a.a, fqName.g(), tq1.a), IX0 {
    final override fun c(): FqName {
        return fqName
    }

    final override fun <R, D> e0(visitor: hL<R, D>, data: D): R {
        return visitor.g(this, data)
    }

    override fun k(): tq1 {
        return tq1.a
    }

    private val descriptionText: String

    override fun toString(): String {
        return descriptionText
    }

    final override fun f(): ModuleDescriptor {
        return super.f() as ModuleDescriptor
    }

    init {
        descriptionText = "package $fqName of $module"
    }
}
