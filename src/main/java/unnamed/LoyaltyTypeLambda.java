/*
 * One-argument function that ignores its argument apart from a null check and always returns the
 * loyalty program type captured at construction.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyTypeLambda extends Lambda implements ValueCallback3 {
  public final LoyaltyProgramType type;

  public LoyaltyTypeLambda(LoyaltyProgramType type) {
    super(1);
    this.type = type;
  }

  @Override
  public final Object invoke(Object $this$goToScreenForResult) {
    Preconditions3.checkNotNullParameter($this$goToScreenForResult, "$this$goToScreenForResult");
    return this.type;
  }
}
