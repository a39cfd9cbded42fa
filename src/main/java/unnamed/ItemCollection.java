/*
 * Exposes a list of annotation descriptors as a Chain: iteration and emptiness come from the list,
 * and name lookups run through Chain.Helpers over that iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemCollection implements Chain {
    public final List<AnnotationDescriptor2> items;

    public ItemCollection(List<? extends AnnotationDescriptor2> list) {

        // The caller's list is kept as is, not copied, so later changes to it show through.
        this.items = (List<AnnotationDescriptor2>) list;
    }

    @Override
    public Iterator<AnnotationDescriptor2> iterator() {
        return items.iterator();
    }

    @Override
    public AnnotationDescriptor2 findByFqName(FqName fqName) {
        return Chain.Helpers.findAnnotation(this, fqName);
    }

    @Override
    public boolean hasFqName(FqName fqName) {
        return Chain.Helpers.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public String toString() {
        return this.items.toString();
    }
}
