/*
 * Builds a prefixed log tag when the class loads and checks that it is not null; the class holds
 * no other behavior.
 */
package unnamed;

public final class BroadcastReceiverConstraintTracker {

    public static final int $stable;

    static {
        $stable = 0;
        String createTag = Logger2.createTag("BrdcstRcvrCnstrntTrckr");
        Preconditions3.checkExpressionNotNull(createTag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }

    public BroadcastReceiverConstraintTracker() {
    }

}
