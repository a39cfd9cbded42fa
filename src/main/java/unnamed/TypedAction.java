/*
 * Use case that takes a TypedActionInput and produces an EpsilonProfile; it adds no members.
 */
package unnamed;

public abstract class TypedAction extends UseCase<TypedActionInput, EpsilonProfile> {
}
