/*
 * Callback contract for events met while visiting type aliases: annotations, substitutions, alias
 * expansions and alias visits. NoOpVisitor is a shared instance that ignores all four events. It
 * still rejects a null type alias, and on expansion a null substituted argument, through
 * Preconditions3.
 */
package unnamed;

public interface TypeAliasVisitor {
    void onAnnotation(AnnotationDescriptor2 annotationDescriptor);

    void onSubstitution(TypeSubstitution typeSubstitution, AbstractProjection abstractProjection, AbstractProjection abstractProjection2, EGiftPaymentType eGiftPaymentType);

    void onTypeAliasExpanded(BimPaymentType bimPaymentType, PaymentWrapper paymentWrapper);

    void onTypeAliasVisited(BimPaymentType bimPaymentType);

    public static final class NoOpVisitor implements TypeAliasVisitor {
        public static final NoOpVisitor INSTANCE = new NoOpVisitor();

        /**
         * This method and onSubstitution accept any arguments, null included, without checks.
         */
        @Override
        public void onAnnotation(AnnotationDescriptor2 annotation) {
        }

        @Override
        public void onSubstitution(TypeSubstitution typeReference, AbstractProjection abstractProjection, AbstractProjection abstractProjection2, EGiftPaymentType field) {
        }

        @Override
        public void onTypeAliasExpanded(BimPaymentType typeAlias, PaymentWrapper substitutedArgument) {
            Preconditions3.checkNotNullParameter(typeAlias, "typeAlias");
            Preconditions3.checkNotNullParameter(substitutedArgument, "substitutedArgument");
        }

        @Override
        public void onTypeAliasVisited(BimPaymentType typeAlias) {
            Preconditions3.checkNotNullParameter(typeAlias, "typeAlias");
        }
    }
}
