/*
 * Validates settings for contiguous indeterminate animation. When animationState is 0, it rejects
 * a positive track corner radius and fewer than three indicator colors.
 */
package unnamed;

public final class ContiguousIndeterminateSpec extends BaseSpec {

  public int animationState;
  public boolean roundedCorners;
  public int cornerRadius;
  @Override public final void validate() {
    // Any nonzero animationState skips both checks.
    if (animationState != 0) return;

    if (trackCornerRadius > 0) {
      throw new IllegalArgumentException(
          "Rounded corners are not supported in contiguous indeterminate animation.");
    }
    if (indicatorColors.length < 3) {
      throw new IllegalArgumentException(
          "Contiguous indeterminate animation must be used with 3 or more indicator colors.");
    }
  }
}
