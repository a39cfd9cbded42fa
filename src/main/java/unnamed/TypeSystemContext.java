/*
 * Declares operations over type reference markers, covering nullability, arguments and parameters,
 * captured, flexible and stub types, supertypes, and type construction, for an implementation to
 * supply. Every member is abstract and takes its markers as opaque references, so their concrete
 * classes are up to the implementation. The interface extends ItemComparator and holds no state of
 * its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext extends ItemComparator {

    boolean isDynamic(TypeRef p0);

    boolean isNothingConstructor(RigidTypeRef p0);

    TypeParameterClassifier getTypeParameterClassifier(RigidTypeRef p0);

    boolean isStubType(TypeRef p0);

    SimpleTypeRef withNullability(RigidTypeRef p0, boolean p1);

    CaptureKind getCaptureKind(CaptureTarget p0);

    boolean isInlineClass(RigidTypeRef p0);

    ArgumentsWrapper getArguments(TypeRef p0);

    int getSize(ArgumentListRef p0);

    SimpleTypeRef asSimpleType(TypeRef p0);

    ParameterListRef getParameters(RigidTypeRef p0);

    boolean isTypeParameter(RigidTypeRef p0);

    ClassifierRef getClassifier(RigidTypeRef p0);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    ArgumentsWrapper createArgumentsWrapper(ArrayList p0);

    CapturedTypeRef asCapturedType(TypeRef p0);

    SimpleTypeRef createSimpleType(TypeSpec p0);

    TypeArgumentRef getArgument(ArgumentListRef p0, int p1);

    boolean isSameArguments(ArgumentListRef p0, ArgumentListRef p1);

    boolean isMarkedNullable(TypeRef p0);

    boolean isClassType(RigidTypeRef p0);

    TypeParameterRef getParameter(RigidTypeRef p0, int p1);

    FlexibleTypeRef asFlexibleType(TypeRef p0);

    ParameterListRef getArgumentList(TypeRef p0);

    boolean isEmptyArgumentList(ArgumentListRef p0);

    SimpleTypeRef createTypeFromChronology(TypeSource p0);

    boolean containsArgument(TypeArgumentRef p0, ArgumentListRef p1);

    boolean isStarArgument(ArgumentListRef p0);

    int argumentsCount(TypeRef p0);

    boolean isAnyType(ClassifierRef p0);

    boolean isPrimitiveClassifier(ClassifierRef p0);

    boolean isCapturedArgument(ArgumentListRef p0);

    boolean isNotNullable(TypeParameterRef p0);

    /**
     * The TypeConstructorRef members come as an index-based accessor with a separate count.
     */
    TypeParameterRef getTypeArgumentAt(TypeConstructorRef p0, int p1);

    int getTypeArgumentCount(TypeConstructorRef p0);

    boolean isCapturedTypeArgument(ArgumentListRef p0);

    TypeVariance getVariance(TypeParameterRef p0);

    RigidTypeRef getRepresentativeConstructor(RigidTypeRef p0);

    TypeConstructorRef getTypeParameterMarker(RigidTypeRef p0);

    TypeParameterRef getArgumentAt(TypeRef p0, int p1);

    boolean isUnitType(TypeRef p0);

    SimpleTypeRef createLazyType(TypeSpec p0);

    ArgumentsWrapper getArgumentType(TypeParameterRef p0);

    void addSupertype(RigidTypeRef p0, ArgumentListRef p1);

    boolean isCapturedOrStar(ArgumentListRef p0);

    boolean isInterface(RigidTypeRef p0);

    TypeRef lowerBoundIfFlexible(TypeRef p0);

    TypeSubstitutionRef getTypeSubstitution(ClassifierRef p0);

    NonNullTypeRef getNonNullableAny(RigidTypeRef p0);

    /**
     * CaptureStatus and TypeVariance come from the Kotlin reflection type model, while every other
     * parameter and result type belongs to this package.
     */
    SimpleTypeRef captureFromArguments(RigidTypeRef p0, CaptureStatus p1);

    boolean isCapturedTypeConstructor(RigidTypeRef p0);

    SimpleTypeRef makeDefinitelyNotNull(TypeRef p0);

    TypeProjectionRef createTypeProjection(ProjectionSource p0);

    boolean isOutVariance(ArgumentListRef p0);

    TypeVariance getArgumentVariance(TypeArgumentRef p0);

    SimpleTypeRef asNullableType(TypeRef p0);

    ArgumentsWrapper getSupertypes(ClassifierRef p0);

    Collection<TypeRef> getTypes(ArgumentListRef p0);

    boolean isInvariant(ArgumentListRef p0);

    /**
     * Returns a raw Set, so callers must cast its elements.
     */
    Set getSupertypeSet(RigidTypeRef p0);

    boolean isDenotable(RigidTypeRef p0);

    CaptureStatus getCaptureStatus(ClassifierRef p0);

    boolean isStubTypeForBuilderInference(TypeRef p0);
}
