/*
 * Holds the settings for evaluating nullability annotations in one place: the annotation owner,
 * the container's resolver context and applicability type, and two flags. It also exposes helpers
 * that read the resolver settings and map a type to a Java class descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class NullabilityContext extends ContextBase<AnnotationInfo> {
  public final JavaResolverContext containerContext;

  public final AnnotationQualifierApplicabilityType containerApplicabilityType;

  public final boolean isForWarning;

  public final boolean isFromSupertype;

  public final AnnotationOwner annotationOwner;

  public NullabilityContext(AnnotationOwner annotationOwner, boolean isFromSupertype, JavaResolverContext containerContext, AnnotationQualifierApplicabilityType containerApplicabilityType, boolean isForWarning) {
    super();
    // containerContext and containerApplicabilityType must be non-null; annotationOwner may be
    // null.
    Preconditions3.checkNotNullParameter(containerContext, "containerContext");
    Preconditions3.checkNotNullParameter(containerApplicabilityType, "containerApplicabilityType");
    this.annotationOwner = annotationOwner;
    this.isFromSupertype = isFromSupertype;
    this.containerContext = containerContext;
    this.containerApplicabilityType = containerApplicabilityType;
    this.isForWarning = isForWarning;
  }

  /**
   * Reads the settings from the container context's components, so a change there is seen on the
   * next call.
   */
  public final ResolverSettings getSettings() {
    return this.containerContext.components.settings;
  }

  /**
   * Takes the declaration descriptor of the type's constructor. Only an AnnotationDescriptor is
   * converted to a Java class descriptor; any other descriptor, or none, yields null.
   */
  public final JavaClassDescriptor getClassDescriptor(KotlinType type) {
    TypeDefaults defaults = TypeUtilities.DEFAULTS;
    ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
    boolean isClass = descriptor instanceof AnnotationDescriptor;
    JavaClassDescriptor none = null;
    AnnotationDescriptor classDescriptor;
    if (isClass) {
      classDescriptor = (AnnotationDescriptor) descriptor;
    } else {
      classDescriptor = null;
    }
    return classDescriptor != null ? DescriptorUtils.toJavaClassDescriptor(classDescriptor) : none;
  }
}
