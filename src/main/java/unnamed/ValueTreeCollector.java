/*
 * Collects annotation metadata from AnnotationInstance objects for the collector base class.
 * collectArguments walks every argument and flattens its value into strings with collectValues.
 * The other three overrides return the annotation's qualified name, its annotation class, and that
 * class's own annotations, the last two found through ClassDescriptorLookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ValueTreeCollector extends AnnotationArgumentCollector {
    public ValueTreeCollector(CollectorSettings settings) {
        super(settings);
    }

    // Flattens nested array values into the list of their enum entry values.
    public static List collectValues(BaseHolder holder) {
        List list;
        // Composite values recurse depth-first and keep element order; for example, [A, [B], a
        // string constant] yields the strings for A then B.
        if (holder instanceof LazyCompositeType) {
            Iterable iterable = (Iterable) ((LazyCompositeType) holder).elements;
            list = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CollectionUtils3.addAll(list, collectValues((BaseHolder) it.next()));
            }
        } else {
            // Any leaf that is neither composite nor enum contributes nothing.
            if (!(holder instanceof EnumValueHolder)) {
                return EmptyLists.EMPTY;
            }
            list = kotlin.collections.CollectionsKt.listOf(((EnumValueHolder) holder).entry.asString());
        }
        return list;
    }

    @Override
    public final ArrayList collectArguments(Object obj, boolean z) {
        AnnotationInstance annotation = (AnnotationInstance) obj;
        Preconditions3.checkNotNullParameter(annotation, "<this>");
        Map map = annotation.getArguments();
        ArrayList arrayList = new ArrayList();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Dependency key = (Dependency) entry.getKey();
            BaseHolder value = (BaseHolder) entry.getValue();
            // With z true, only the argument keyed DefaultArgumentNames.VALUE adds its entries and
            // every other argument adds an empty list; with z false, all arguments contribute, in
            // map iteration order.
            CollectionUtils3.addAll(arrayList, (z && !Preconditions3.areEqual(key, DefaultArgumentNames.VALUE)) ? EmptyLists.EMPTY : collectValues(value));
        }
        return arrayList;
    }

    @Override
    public final QualifiedName getQualifiedName(Object obj) {
        AnnotationInstance annotation = (AnnotationInstance) obj;
        Preconditions3.checkNotNullParameter(annotation, "<this>");
        return annotation.getQualifiedName();
    }

    @Override
    public final AnnotationDescriptor getAnnotationClass(Object obj) {
        AnnotationInstance annotation = (AnnotationInstance) obj;
        Preconditions3.checkNotNullParameter(annotation, "<this>");
        AnnotationDescriptor descriptor = ClassDescriptorLookup.findAnnotationClass(annotation);
        // A missing annotation class throws here rather than returning null.
        Preconditions3.checkNotNull(descriptor);
        return descriptor;
    }

    @Override
    public final Iterable getClassAnnotations(Object obj) {
        AnnotationInstance annotation = (AnnotationInstance) obj;
        Preconditions3.checkNotNullParameter(annotation, "<this>");
        AnnotatedClass annotatedClass = ClassDescriptorLookup.findAnnotationClass(annotation);
        Iterable annotations = annotatedClass != null ? annotatedClass.getAnnotations() : null;
        // Unlike getAnnotationClass, a missing class or null annotations yields an empty list
        // instead of failing.
        return annotations == null ? EmptyLists.EMPTY : annotations;
    }
}
