/*
 * Wraps the collector of one nested annotation inside an array. Every argument callback goes to
 * that collector unchanged, and at visitEnd the finished annotation is appended to the array's
 * elements as a ValueDescriptor. visitor and delegate refer to the same collector.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingArgumentVisitor implements Repository.ArgumentVisitor {
    public final Repository.ArgumentVisitor visitor;
    public final ArrayValueCollector collector;
    public final ArrayList<AnnotationKey> annotations;
    public final Repository.ArgumentVisitor delegate;

    public DelegatingArgumentVisitor(AnnotationCollector annotationVisitor, ArrayValueCollector collector, ArrayList annotations) {
        this.visitor = annotationVisitor;
        this.collector = collector;
        this.annotations = annotations;
        this.delegate = annotationVisitor;
    }

    @Override
    public final void visitEnd() {
        // The inner collector finishes first, and only afterwards does single read the annotations
        // list that this collector was given. The annotation is therefore taken from the list once
        // it is complete.
        this.visitor.visitEnd();
        this.collector.elements.add(new ValueDescriptor((AnnotationKey) CollectionJoiner.single(this.annotations)));
    }

    @Override
    public final void visitValue(Dependency key, Object value) {
        this.delegate.visitValue(key, value);
    }

    @Override
    public final void visitEnumValue(Dependency key, ClassLiteral classLiteral) {
        this.delegate.visitEnumValue(key, classLiteral);
    }

    @Override
    public final Repository.ArrayVisitor visitArray(Dependency key) {
        return this.delegate.visitArray(key);
    }

    @Override
    public final void visitEnumEntry(Dependency key, DescriptorInfo classId, Dependency entryName) {
        this.delegate.visitEnumEntry(key, classId, entryName);
    }

    @Override
    public final Repository.ArgumentVisitor visitAnnotation(DescriptorInfo classId, Dependency key) {
        return this.delegate.visitAnnotation(classId, key);
    }
}
