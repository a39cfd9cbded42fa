/*
 * Presents a Java element's annotations as AnnotationInfo values. Each raw annotation goes through
 * annotationCache, a function from the storage manager's createMemoizedFunction that calls
 * AnnotationMapper.mapAnnotation with the context and declaredOnly. findAnnotation falls back to
 * AnnotationMapper.findMappedAnnotation when the owner lacks the name or the mapping yields null.
 * iterator() appends one such mapped entry, for BuiltInNames.FqNames.annotationName, after the
 * owner's own annotations, then filters with NullCheckPredicate.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public final class LazyAnnotations implements Chain {

    public final JavaResolverContext context;

    public final TypeAnnotated annotationOwner;

    /**
     * Forwarded unchanged into every mapAnnotation call made through annotationCache.
     */
    public final boolean declaredOnly;

    public final MemoizedFunction<JavaAnnotationModel, AnnotationInfo> annotationCache;

    public LazyAnnotations(JavaResolverContext c, TypeAnnotated annotationOwner, boolean declaredOnly) {
        Preconditions3.h(c, "c");
        Preconditions3.h(annotationOwner, "annotationOwner");
        this.context = c;
        this.annotationOwner = annotationOwner;
        this.declaredOnly = declaredOnly;
        // Created once per instance, so every lookup and iteration on this object goes through the
        // same function.
        this.annotationCache = c.components.storageManager.createMemoizedFunction(new ValueCallback3<JavaAnnotationModel, AnnotationInfo>() {
            @Override
            public final AnnotationInfo invoke(JavaAnnotationModel annotation) {
                Preconditions3.h(annotation, "annotation");
                return AnnotationMapper.mapAnnotation(annotation, LazyAnnotations.this.context, LazyAnnotations.this.declaredOnly);
            }
        });
    }

    @Override
    public final AnnotationInfo findAnnotation(QualifiedName fqName) {
        AnnotationInfo annotationInfo;
        Preconditions3.h(fqName, "fqName");
        JavaAnnotationModel javaAnnotation = this.annotationOwner.findAnnotation(fqName);
        // The cache is consulted only if the owner holds an annotation with this name; a null
        // mapping is treated like absence and triggers the fallback.
        if (javaAnnotation == null || (annotationInfo = this.annotationCache.invoke(javaAnnotation)) == null) {
            annotationInfo = AnnotationMapper.findMappedAnnotation(fqName, this.annotationOwner, this.context);
        }
        return annotationInfo;
    }

    @Override
    public final boolean isEmpty() {
        return this.annotationOwner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator<AnnotationInfo> iterator() {
        // A one-slot array lets the fallback result join the sequence alongside the owner's
        // annotations.
        Object[] mappedAnnotations = new Object[1];
        TransformingSequence ownAnnotations = SequenceOps.map(CollectionJoiner.asSequence((Iterable) this.annotationOwner.getAnnotations()), this.annotationCache);
        // This lookup runs when iterator() is called, before any element is consumed.
        mappedAnnotations[0] = AnnotationMapper.findMappedAnnotation(BuiltInNames.FqNames.annotationName, this.annotationOwner, this.context);
        // Order is the owner's mapped annotations first, then the single fallback entry, all
        // passed through the NullCheckPredicate.INSTANCE filter.
        FilteringSequence filtered = SequenceOps.filter(SequenceUtils.flatten(ArrayUtils.asSequence(new ValueSequence[]{ownAnnotations, ArrayUtils.asSequence(mappedAnnotations)})), NullCheckPredicate.INSTANCE);
        return new FilteringSequenceIterator(filtered);
    }

    @Override
    public final boolean hasAnnotation(QualifiedName fqName) {
        // Uses Chain's default hasAnnotation, passing this instance.
        return Chain.DefaultImpls.hasAnnotation(this, fqName);
    }
}
