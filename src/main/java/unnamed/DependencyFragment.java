/*
 * Package fragment built from a component graph and dependency key, whose item is always the
 * shared default dependency item.
 */
package unnamed;

public final class DependencyFragment extends LibraryPackageFragment {
    @Override
    public final DependencyItem getItem() {
        return DependencyItem.Default.INSTANCE;
    }

    public DependencyFragment(ComponentGraph componentGraph, DependencyKey dependencyKey) {
        super(componentGraph, dependencyKey);
    }
}
