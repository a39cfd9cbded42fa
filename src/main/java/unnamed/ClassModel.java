/*
 * Describes a class as a model for callers: its flags (abstract, companion, data, inline, sealed),
 * its constructors and supertypes, its members and nested classifiers, its kind and its permitted
 * subclasses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface ClassModel extends AppInterface, MemberDeclaration, Declaration {

    boolean isAbstract();

    boolean isCompanionObject();

    boolean isData();

    Collection<ClassifierType> getConstructors();

    List getMembers();

    Collection<ClassifierType> getSecondaryConstructors();

    FqName getFqName();

    List getSupertypes();

    ArrayList getDeclaredMembers();

    boolean isInline();

    ClassOriginKind getKind();

    List getNestedClassifiers();

    boolean isSealed();

    List getPermittedSubclasses();
}
