/*
 * Describes an iterable collection of annotation descriptors that can be searched by FqName.
 * Companion.EMPTY is a shared instance with no entries, and Helpers supplies reusable bodies:
 * findAnnotation walks the iteration order and returns the first descriptor whose FqName equals
 * the one asked for, or null, while hasAnnotation defers to the implementation's own findByFqName.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public interface Chain extends Iterable<AnnotationDescriptor2>, MarkerInterface {

    public static final class Companion {
        public static final EmptyAnnotations EMPTY = new EmptyAnnotations();
    }

    public static final class Helpers {
        public static boolean hasAnnotation(Chain chain, FqName fqName) {
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            return chain.findByFqName(fqName) != null;
        }

        public static AnnotationDescriptor2 findAnnotation(Chain chain, FqName fqName) {
            Object obj;
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            Iterator<AnnotationDescriptor2> it = chain.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((AnnotationDescriptor2) obj).getFqName(), fqName)) {
                    break;
                }
            }
            return (AnnotationDescriptor2) obj;
        }
    }

    AnnotationDescriptor2 findByFqName(FqName fqName);

    boolean hasFqName(FqName fqName);

    boolean isEmpty();
}
