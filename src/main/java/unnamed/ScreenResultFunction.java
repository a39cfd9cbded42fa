/*
 * One-argument function that passes its receiver to a not-null parameter check and then returns
 * the detail params captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScreenResultFunction extends Lambda implements ValueCallback {
   public final EvStationLocatorDetailParams $params;

   public ScreenResultFunction(EvStationLocatorDetailParams params) {
      super(1);
      this.$params = params;
   }

   @Override
   public final Object invoke(Object $this$goToScreen) {
      Preconditions3.checkParameterNotNull($this$goToScreen, "$this$goToScreen");
      return this.$params;
   }
}
