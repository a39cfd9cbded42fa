/*
 * Static helpers for sequences. The first wraps a sequence in ConstrainedSequence unless it
 * already is one. The second builds a FlatSequence that flattens through IteratorFunction, reusing
 * the source and transformer of a MappedSequence. The third generates a sequence from a seed and a
 * next function, or returns an empty sequence when the seed is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public class SequenceBuilders extends SequenceBase {
   public static <T> ItemIterable<T> toSequenceOf(ItemIterable<? extends T> sequence) {
      ItemIterable<T> result;
      // A sequence that is already constrained is returned as it is, so repeated calls never nest
      // wrappers.
      if (sequence instanceof ConstrainedSequence) {
         result = (ItemIterable<T>) sequence;
      } else {
         result = new ConstrainedSequence<>(sequence);
      }

      return result;
   }

   public static final FlatSequence iteratorSequence(ItemIterable sequence) {
      boolean isMapped = sequence instanceof MappedSequence;
      IteratorFunction iterator = IteratorFunction.INSTANCE;
      FlatSequence result;
      // For a mapped sequence, the flattening runs over its original source with its transformer,
      // which saves one layer of wrapping.
      if (isMapped) {
         MappedSequence mapped = (MappedSequence) sequence;
         Preconditions3.checkParameter(iterator, "iterator");
         result = new FlatSequence<>(mapped.source, mapped.transformer, iterator);
      } else {
         result = new FlatSequence<>(sequence, SwitchLambda.IDENTITY, iterator);
      }
      return result;
   }

   public static <T> ItemIterable<T> generateSequence(T seed, ValueCallback3<? super T, ? extends T> nextFunction) {
      Preconditions3.checkParameter(nextFunction, "nextFunction");
      final class SeedSupplier extends Lambda<T> implements ResultSupplier<T> {
         public SeedSupplier() {
            super(0);
         }

         @Override
         public final T invoke() {
            return seed;
         }
      }
      // A null seed gives the shared empty sequence. Otherwise SeedSupplier returns the same seed
      // object on every call.
      return seed == null ? EmptyCollection.EMPTY : new GeneratorSequence<>(new SeedSupplier(), nextFunction);
   }
}
