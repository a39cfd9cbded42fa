/*
 * Wraps one PIN status, passing it through a not-null parameter check before storing it.
 */
package unnamed;

import com.telnono.fireblade.domain.model.pin.PinStatusEnum;

public final class PinStatusHolder {
   public final PinStatusEnum status;

   public PinStatusHolder(PinStatusEnum pinStatusEnum) {
      Preconditions3.checkParameterNotNull(pinStatusEnum, "pinStatusEnum");
      this.status = pinStatusEnum;
   }
}
