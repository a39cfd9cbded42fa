/*
 * Turns annotation arguments into constant values. visitAnnotation hands out an
 * AnnotationCollector for one annotation, and the nested AnnotationArgumentVisitor turns each
 * visited value, class literal, enum entry, nested annotation or array into a BaseHolder. It
 * stores that BaseHolder in the collector's arguments map under the argument name. Plain values go
 * through resolveArgument and arrays through ArrayValueCollector. A nested annotation gets a fresh
 * collector, and its result list is handed to an ArrayArgumentVisitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationArgumentLoader extends Store<AnnotationKey, BaseHolder<?>> {

    public final ComponentGraph module;
    public final PackageFragment storage;
    public final ConstantResolver elementUtils;
    public ConstantSet pendingValues;

    public AnnotationArgumentLoader(ComponentContext componentContext, PackageFragment packageFragment, StorageManager storageManager, ErrorReporter errorReporter) {
        super(storageManager, errorReporter);
        this.module = componentContext;
        this.storage = packageFragment;
        this.elementUtils = new ConstantResolver(componentContext, packageFragment);
        this.pendingValues = ConstantSet.EMPTY;
    }

    /**
     * Converts a raw argument value with ConstantValueCreator. When that returns null, an
     * ErrorValues.Unsupported naming the key is returned instead, so callers always get a non-null
     * holder.
     */
    public static final BaseHolder resolveArgument(AnnotationArgumentLoader annotationArgumentLoader, Dependency key, Object value) {
        BaseHolder constant = ConstantValueCreator.INSTANCE.createConstantValue(annotationArgumentLoader.module, value);
        if (constant == null) {
            String message = "Unsupported annotation argument: " + key;
            Preconditions3.checkNotNullParameter(message, "message");
            constant = new ErrorValues.Unsupported(message);
        }
        return constant;
    }

    /**
     * Resolves the annotation class from the descriptor against module and storage, then returns a
     * collector that writes into result, which must not be null.
     */
    @Override
    public final AnnotationCollector visitAnnotation(DescriptorInfo descriptorInfo, StackTraceSource stackTraceSource, List result) {
        Preconditions3.checkNotNullParameter(result, "result");
        return new AnnotationCollector(this, AnnotationClassResolver.resolve(this.module, descriptorInfo, this.storage), descriptorInfo, result, stackTraceSource);
    }

    /**
     * Shared argument-visiting logic. Each method casts this to AnnotationCollector and puts into
     * its arguments HashMap keyed by argument name, so a repeated name replaces the earlier value.
     */
    public abstract class AnnotationArgumentVisitor implements Repository.ArgumentVisitor {

        @Override
        public final void visitValue(Dependency name, Object value) {
            // The argument name is also the key shown in the unsupported-value message.
            BaseHolder constant = AnnotationArgumentLoader.resolveArgument(AnnotationArgumentLoader.this, name, value);
            ((AnnotationCollector) this).arguments.put(name, constant);
        }

        @Override
        public final void visitEnumValue(Dependency key, ClassLiteral classLiteral) {
            // The class literal is stored as a literal ClassReferenceValue rather than passed
            // through resolveArgument.
            ClassReferenceValue value = new ClassReferenceValue(new ClassReferenceValue.Value.Literal(classLiteral));
            ((AnnotationCollector) this).arguments.put(key, value);
        }

        @Override
        public final Repository.ArrayVisitor visitArray(Dependency key) {
            // Array elements are gathered by the returned collector and reach the arguments map
            // only when its visitEnd runs.
            return new ArrayValueCollector(AnnotationArgumentLoader.this, key, this);
        }

        @Override
        public final void visitEnumEntry(Dependency name, DescriptorInfo classId, Dependency entryName) {
            EnumEntryValue value = new EnumEntryValue(classId, entryName);
            ((AnnotationCollector) this).arguments.put(name, value);
        }

        @Override
        public final Repository.ArgumentVisitor visitAnnotation(DescriptorInfo descriptorInfo, Dependency dependency) {
            // A nested annotation gets its own collector with no source, writing into a fresh
            // list. ArrayArgumentVisitor receives that collector, this visitor, the argument name
            // and the list.
            ArrayList result = new ArrayList();
            NoSourceStackTraceSource noSource = StackTraceSource.NO_SOURCE;
            AnnotationCollector annotationVisitor = AnnotationArgumentLoader.this.visitAnnotation(descriptorInfo, noSource, result);
            return new ArrayArgumentVisitor(annotationVisitor, this, dependency, result);
        }
    }
}
