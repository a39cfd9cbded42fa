/*
 * Serializable value object carrying one tutorial video id, which the constructor requires to be
 * non-null. Equality, hash and text form all derive from that id alone.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialVideoDetailParams implements Serializable {

    public final String tutorialVideoId;

    public TutorialVideoDetailParams(String tutorialVideoId) {
        Intrinsics.checkNotNullParameter(tutorialVideoId, "tutorialVideoId");
        this.tutorialVideoId = tutorialVideoId;
    }

    /**
     * Two instances are equal only when their ids are equal strings. Any other type, null
     * included, gives false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialVideoDetailParams)) {
            return false;
        }
        TutorialVideoDetailParams tutorialVideoDetailParams = (TutorialVideoDetailParams) other;
        if (!Intrinsics.areEqual(this.tutorialVideoId, tutorialVideoDetailParams.tutorialVideoId)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals because it hashes only the id, which is never null here.
     */
    public final int hashCode() {
        return this.tutorialVideoId.hashCode();
    }

    /**
     * Built from the class name and the id only.
     */
    public final String toString() {
        return StringBuilderUtils.build(new StringBuilder("TutorialVideoDetailParams(tutorialVideoId="), this.tutorialVideoId, ")");
    }
}
