/*
 * Handles override resolution callbacks: on a conflict the current descriptor is linked to the
 * other one when it can carry data, and each removed fake override is recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class OverrideCollector extends DescriptorOverrideHandler {
   /**
    * This is the caller's list itself rather than a copy, so whoever passed it in sees the
    * additions from onRemoved directly.
    */
   public final List<Object> collected;

   public OverrideCollector(ArrayList list) {
      super();
      this.collected = list;
   }

   @Override
   public final void onConflict(CallableMemberDescriptor descriptor, CallableMemberDescriptor fromCurrent) {
      Preconditions3.checkParameterNotNull(fromCurrent, "fromCurrent");
      // Other descriptor kinds are left untouched on a conflict.
      if (fromCurrent instanceof DataCarryingDescriptor) {
         ((DataCarryingDescriptor) fromCurrent).attachData(kotlin.reflect.jvm.internal.impl.descriptors.d.a, descriptor);
      }
   }

   @Override
   public final void onRemoved(CallableMemberDescriptor fakeOverride) {
      Preconditions3.checkParameterNotNull(fakeOverride, "fakeOverride");
      OverridingUtil.r(fakeOverride, null);
      this.collected.add(fakeOverride);
   }
}
