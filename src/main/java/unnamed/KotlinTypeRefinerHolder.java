/*
 * Holds one static EventBus named KotlinTypeRefiner, created when the class loads.
 */
package unnamed;

public final class KotlinTypeRefinerHolder {
    public static final EventBus kotlinTypeRefiner = new EventBus("KotlinTypeRefiner", 1);
}
