/*
 * Hook for adjusting a type constructor's supertypes with a type checker and refiner. NoOpRefiner,
 * its shared singleton, checks the two required arguments and returns them as given.
 */
package unnamed;

import java.util.Collection;

public interface SupertypeRefiner {
   Collection refineSupertypes(ContentState currentTypeConstructor, Collection superTypes, TypeChecker typeChecker, TypeRefiner typeRefiner);

   public static final class NoOpRefiner implements SupertypeRefiner {
      public static final SupertypeRefiner.NoOpRefiner INSTANCE = new SupertypeRefiner.NoOpRefiner();

      @Override
      public final Collection refineSupertypes(ContentState currentTypeConstructor, Collection superTypes, TypeChecker typeChecker, TypeRefiner typeRefiner) {
         Preconditions3.checkNotNullParameter(currentTypeConstructor, "currentTypeConstructor");
         Preconditions3.checkNotNullParameter(superTypes, "superTypes");
         // Hands back the caller's own collection, not a copy, so later changes to it show
         // through.
         return superTypes;
      }
   }
}
