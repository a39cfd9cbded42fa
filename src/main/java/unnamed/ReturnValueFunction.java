package unnamed;

public final class ReturnValueFunction extends LambdaBase implements ValueCallback3 {
   public final PinFlowArgs args;

   public ReturnValueFunction(PinFlowArgs args) {
      super(1);
      this.args = args;
   }

   /**
    * Ignores the receiver other than checking it is non-null.
    */
   public final Object invoke(Object receiver) {
      lt0.h(receiver, "$this$goToScreenForResult");
      return this.args;
   }
}
