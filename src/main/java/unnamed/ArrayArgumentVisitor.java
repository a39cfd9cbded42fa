/*
 * Wraps the visitor for one array-valued annotation argument. Every visit call is passed unchanged
 * to the collector. At visitEnd, the given elements list is stored as one ValueDescriptor under
 * the argument's name in the outer visitor's argument map.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayArgumentVisitor implements Repository.Result {

    /**
     * Both visitor and delegate hold the collector passed to the constructor; one field is used to
     * end the visit and the other to forward each visit.
     */
    public final Repository.Result visitor;
    public final AnnotationLoader.AnnotationArgumentVisitor outer;
    public final Name name;
    public final ArrayList<ArgumentValue> elements;
    public final Repository.Result delegate;

    public ArrayArgumentVisitor(ArgumentCollector collector, AnnotationLoader.AnnotationArgumentVisitor outer, Name name, ArrayList elements) {
        this.visitor = collector;
        this.outer = outer;
        this.name = name;
        this.elements = elements;
        this.delegate = collector;
    }

    @Override
    public final void visitEnd() {
        // The collector's own visit is ended before this visitor records the array value in the
        // outer map.
        this.visitor.visitEnd();
        // outer is cast to ArgumentCollector when the value is stored, so any other
        // AnnotationArgumentVisitor here throws ClassCastException. A later put under the same
        // name replaces the earlier value.
        ValueDescriptor value = new ValueDescriptor(CollectionUtils.toList(this.elements));
        ((ArgumentCollector) this.outer).arguments.put(this.name, value);
    }

    @Override
    public final void visit(Name name, Object obj) {
        this.delegate.visit(name, obj);
    }

    @Override
    public final void visitEnum(Name name, EnumEntryValue enumEntry) {
        this.delegate.visitEnum(name, enumEntry);
    }

    @Override
    public final Repository.ArrayResult visitArray(Name name) {
        return this.delegate.visitArray(name);
    }

    @Override
    public final void visitEnumEntry(Name name, DescriptorInfo enumClassId, Name enumEntryName) {
        this.delegate.visitEnumEntry(name, enumClassId, enumEntryName);
    }

    @Override
    public final Repository.Result visitAnnotation(DescriptorInfo classId, Name name) {
        return this.delegate.visitAnnotation(classId, name);
    }
}
