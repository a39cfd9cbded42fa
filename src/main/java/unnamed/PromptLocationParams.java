/*
 * Value holder for one required prompt-location type. It is compared with ==, so equal params hold
 * the same type object.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.location.promtLocation.PromptLocationType;

public final class PromptLocationParams {
  public final PromptLocationType promptType;

  public PromptLocationParams(PromptLocationType promptType) {
    Preconditions3.checkNotNullParameter(promptType, "promptType");
    this.promptType = promptType;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PromptLocationParams)) return false;
    PromptLocationParams o = (PromptLocationParams) other;
    return this.promptType == o.promptType;
  }

  @Override
  public final int hashCode() {
    return this.promptType.hashCode();
  }

  @Override
  public final String toString() {
    // The text form uses the label GetShouldPromptLocationUseCaseParams.
    return "GetShouldPromptLocationUseCaseParams(promptType=" + this.promptType + ")";
  }
}
