/*
 * External overridability rule for Kotlin descriptor resolution. Contract.BOTH is returned as its
 * contract. Only a pair of properties with the same name gets a definite answer, and every other
 * pair is left UNKNOWN, which defers the decision to other rules.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public final class FunctionOverridabilityCondition implements ExternalOverridabilityCondition {

  @Override
  public Contract getContract() {
    return Contract.BOTH;
  }

  @Override
  public Result isOverridable(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor, AnnotationDescriptor subClassDescriptor) {
    Preconditions3.checkNotNullParameter(superDescriptor, "superDescriptor");
    Preconditions3.checkNotNullParameter(subDescriptor, "subDescriptor");
    if ((subDescriptor instanceof PropertyDescriptor) && (superDescriptor instanceof PropertyDescriptor)) {
      PropertyDescriptor propertyDescriptor = (PropertyDescriptor) subDescriptor;
      Dependency name = propertyDescriptor.getName();
      PropertyDescriptor propertyDescriptor2 = (PropertyDescriptor) superDescriptor;
      if (Preconditions3.areEqual(name, propertyDescriptor2.getName())) {
        // This both-sides case must be tested before the either-side case below, because the
        // either-side test would also match it and report INCOMPATIBLE.
        if (GeneralUtils.isUnset(propertyDescriptor) && GeneralUtils.isUnset(propertyDescriptor2)) {
          return Result.OVERRIDABLE;
        }
        if (GeneralUtils.isUnset(propertyDescriptor) || GeneralUtils.isUnset(propertyDescriptor2)) {
          return Result.INCOMPATIBLE;
        }
        return Result.UNKNOWN;
      }
    }
    return Result.UNKNOWN;
  }
}
