/*
 * Gathers the arguments of one annotation into a map and, in complete, turns them into an
 * AnnotationDescriptorImpl appended to the results list shared with the loader. Nothing is added
 * when the loader's isIgnored reports the annotation class. Nothing is added either when the class
 * equals StandardNames.TARGET_CLASS_ID and its "value" argument is an ArrayConstant holding an
 * EnumValue whose enum class is ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class AnnotationCollector extends AnnotationArgumentLoader.AnnotationArgumentVisitor {
    /**
     * Argument values keyed by Dependency names. complete reads the "value" key and hands this
     * same map object to the descriptor.
     */
    public final HashMap<Dependency, BaseHolder<?>> arguments = new HashMap<>();
    public final ClassId2 annotationClassId;
    public final AnnotationDescriptor module;
    public final AnnotationArgumentLoader owner;
    public final List<AnnotationDescriptor2> results;
    public final StackTraceSource source;

    /**
     * loader.super() makes loader the enclosing instance of the inner visitor class. The parameter
     * named owner is stored in module, while the owner field holds the loader.
     */
    public AnnotationCollector(AnnotationArgumentLoader loader, AnnotationDescriptor owner, ClassId2 classId, List<AnnotationDescriptor2> result, StackTraceSource source) {
        loader.super();
        this.owner = loader;
        this.module = owner;
        this.annotationClassId = classId;
        this.results = result;
        this.source = source;
    }

    @Override
    public final void complete() {
        HashMap<Dependency, BaseHolder<?>> hashMap = this.arguments;
        AnnotationArgumentLoader annotationArgumentLoader = this.owner;
        ClassId2 annotationClassId = this.annotationClassId;
        boolean skip = false;
        if (Preconditions3.areEqual(annotationClassId, StandardNames.TARGET_CLASS_ID)) {
            Object obj = hashMap.get(Dependency.identifier("value"));
            ArrayConstant arrayConstant = obj instanceof ArrayConstant ? (ArrayConstant) obj : null;
            if (arrayConstant != null) {
                Object value = arrayConstant.value;
                ArrayConstant.Value.EnumValue enumValue = value instanceof ArrayConstant.Value.EnumValue ? (ArrayConstant.Value.EnumValue) value : null;
                if (enumValue != null) {
                    skip = annotationArgumentLoader.isIgnored(enumValue.enumClassValue.classId);
                }
            }
        }
        if (skip) {
            return;
        }
        if (annotationArgumentLoader.isIgnored(annotationClassId)) {
            return;
        }
        List<AnnotationDescriptor2> list = this.results;
        list.add(new AnnotationDescriptorImpl(this.module.getType(), hashMap, this.source));
    }
}
