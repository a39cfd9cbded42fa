/*
 * Base for items sorted by deprecation level: compareTo orders two items only by comparing the
 * levels that getLevel returns, so equal levels compare as zero.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

/**
 * Item ordered by its deprecation level.
 */
public abstract class DeprecationOrderedItem implements Comparable<DeprecationOrderedItem> {

    public abstract DeprecationLevelValue getLevel();

    @Override
    public final int compareTo(DeprecationOrderedItem other) {
        Preconditions3.checkNotNullParam(other, "other");
        return getLevel().compareTo(other.getLevel());
    }
}
