/*
 * Abstract PlatformSupport subtype whose subclasses supply a java.util.Random.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider extends PlatformSupport {
    public abstract Random getRandom();
}
