/*
 * Static setup builds a log tag from a fixed name and checks that the result is non-null; tagIndex
 * is always 0.
 */
package unnamed;

public final class ConstraintTrackingLogTag {
    public static final int tagIndex;

    static {
        tagIndex = 0;
        String tagWithPrefix = "ConstraintTrkngWrkr";
        String createTag = Logger2.createTag(tagWithPrefix);
        Preconditions3.checkExpression(createTag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
