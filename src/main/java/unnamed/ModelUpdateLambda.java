package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Copies the state with the builder's value, leaving the other fields as they are.
 */
public final class ModelUpdateLambda extends Lambda implements ValueCallback3 {
   public final ModelUpdate.Builder builder;

   public ModelUpdateLambda(ModelUpdate.Builder builder) {
      super(1);
      this.builder = builder;
   }

   @Override
   public final Object invoke(Object o) {
      ModelUpdate.State state = (ModelUpdate.State) o;
      // The 3 is a bitmask for the defaulted arguments, so the nulls are not applied.
      return ModelUpdate.State.copyWith(state, null, null, builder.value, 3);
   }
}
