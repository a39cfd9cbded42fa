/*
 * Collects the elements of one array-valued annotation argument and, at visitEnd, stores them on
 * the owning AnnotationCollector. Element callbacks append BaseHolder values to elements in visit
 * order. A nested annotation element goes through DelegatingArgumentVisitor, which appends its
 * ValueDescriptor when that annotation ends. visitEnd must follow all element calls, since it
 * reads elements at that moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ArrayValueCollector implements Repository.ArrayVisitor {
    public final AnnotationArgumentLoader loader;
    public final Dependency name;
    public final AnnotationArgumentLoader.AnnotationArgumentVisitor visitor;
    public final ArrayList<BaseHolder<?>> elements;

    public ArrayValueCollector(AnnotationArgumentLoader annotationArgumentLoader, Dependency dependency, AnnotationArgumentLoader.AnnotationArgumentVisitor annotationArgumentVisitor) {
        this.loader = annotationArgumentLoader;
        this.name = dependency;
        this.visitor = annotationArgumentVisitor;
        this.elements = new ArrayList<>();
    }

    @Override
    public final void visitEnd() {
        ArrayList<BaseHolder<?>> elements = this.elements;
        AnnotationCollector annotationVisitorImpl = (AnnotationCollector) this.visitor;
        annotationVisitorImpl.getClass();
        Preconditions3.checkNotNullParameter(elements, "elements");
        Dependency name = this.name;
        // An array with a null name is dropped and nothing is stored.
        if (name != null) {
            ParameterInfo parameter = DescriptorLookup.find(name, annotationVisitorImpl.storage);
            // When the name matches a parameter of the annotation class, the elements are copied
            // with toList and stored as a TypedArrayValue carrying the parameter's type. Later
            // additions to elements therefore do not alter the stored value.
            if (parameter != null) {
                HashMap map = annotationVisitorImpl.arguments;
                List list = kotlin.collections.CollectionsKt.toList(elements);
                AbstractProjection type = parameter.getType();
                Preconditions3.checkNotNullExpressionValue(type, "getType(...)");
                map.put(name, new TypedArrayValue(list, type));
            } else if (annotationVisitorImpl.module.supports(annotationVisitorImpl.elementUtils) && Preconditions3.areEqual(name.asString(), "value")) {
                ArrayList arrayList = new ArrayList();
                for (Object obj : elements) {
                    if (obj instanceof ValueDescriptor) {
                        arrayList.add(obj);
                    }
                }
                for (ValueDescriptor valueDescriptor : (ArrayList<ValueDescriptor>) arrayList) {
                    AnnotationKey annotation = valueDescriptor.annotation;
                    annotationVisitorImpl.pendingValues.add(annotation);
                }
            }
        }
    }

    /**
     * A nested annotation element gets its own source-less collector. The returned visitor appends
     * the finished annotation to elements once that annotation's visitEnd runs.
     */
    @Override
    public final Repository.ArgumentVisitor visitAnnotation(DescriptorInfo classId) {
        ArrayList result = new ArrayList();
        NoSourceStackTraceSource noSource = StackTraceSource.NO_SOURCE;
        AnnotationCollector annotationVisitor = this.loader.visitAnnotation(classId, noSource, result);
        return new DelegatingArgumentVisitor(annotationVisitor, this, result);
    }

    @Override
    public final void visitValue(Object value) {
        // Each element is resolved with this array's name as key, so an unsupported element's
        // error message names the array argument.
        this.elements.add(AnnotationArgumentLoader.resolveArgument(this.loader, this.name, value));
    }

    @Override
    public final void visitEnumEntry(DescriptorInfo classId, Dependency entryName) {
        this.elements.add(new EnumEntryValue(classId, entryName));
    }

    @Override
    public final void visitEnum(ClassLiteral classLiteral) {
        this.elements.add(new ClassReferenceValue(new ClassReferenceValue.Value.Literal(classLiteral)));
    }
}
