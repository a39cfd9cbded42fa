/*
 * Emits the offers fetched from the held ApiService into the given collector, then returns the
 * unit value.
 */
package unnamed;

public final class CollectorAction extends BooleanResultAdapter {
   public final ApiService source;

   public CollectorAction(ApiService source) {
      this.source = source;
   }

   @Override
   public final Object execute(Collector collector, Continuation2 continuation) {
      UseCase.emit(collector, this.source.fetchOffers());
      return UnitValue.INSTANCE;
   }
}
