/*
 * Contract for a descriptor of a class in a type model. It exposes the class's type constructor
 * and default type, its member, static and inner-class scopes, its constructors and type
 * parameters, its companion object and sealed subclasses, and boolean flags for the shape of the
 * class.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ClassDescriptor extends PaymentAction2, ItemGroup {
    @Override
    ViewState2 getTypeConstructor();

    /**
     * Gives the member scope as seen under the given type substitution, unlike the unsubstituted
     * scopes declared after it.
     */
    DependencyItem getMemberScope(TypeSubstitution typeSubstitution);

    DependencyItem getUnsubstitutedMemberScope();

    DependencyItem getUnsubstitutedInnerClassesScope();

    DependencyItem getStaticScope();

    ClassConstructorDescriptor getPrimaryConstructor();

    Collection<ClassConstructorDescriptor> getConstructors();

    ProviderHolder2 getReceiverParameter();

    ClassKind getKind();

    PredicateMatcher<SimpleType> getConstructorsScope();

    @Override
    SimpleType getDefaultType();

    boolean isInline();

    boolean isCompanionObject();

    boolean isFunInterface();

    boolean isInner();

    boolean isValueClass();

    Collection<ClassDescriptor> getSealedSubclasses();

    List<ProviderHolder2> getTypeParameters();

    ClassDescriptor getCompanionObject();

    ClassDescriptor getOriginal();

    @Override
    Modality getModality();

    @Override
    List<EGiftPaymentType> getDeclaredTypeParameters();
}
