/*
 * A behaviour variant that always reports itself as not swipeable.
 */
package unnamed;

public class DisabledBehavior extends BaseBehavior {
    @Override // unnamed.BaseBehavior
    public final boolean isSwipeable() {
        return false;
    }
}
