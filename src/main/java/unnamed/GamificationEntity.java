/*
 * Immutable holder for a non-null list of GameEntity items whose equality, hash and text form all
 * come from that list.
 */
package unnamed;

import java.util.List;

public final class GamificationEntity {

    public final List<GameEntity> gameList;

    public GamificationEntity(List<GameEntity> gameList) {
        // Rejects a null list at construction; the list itself is kept by reference, not copied,
        // so later changes to it show through.
        Preconditions3.checkNotNullParameter(gameList, "gameList");
        this.gameList = gameList;
    }

    public GamificationEntity() {
        // The no-arg form starts with the shared EmptyLists instance.
        this(EmptyLists.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamificationEntity)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.gameList, ((GamificationEntity) obj).gameList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so entities with equal lists also get equal hashes, matching
        // equals.
        return this.gameList.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder f = new StringBuilder("GamificationEntity(gameList=");
        f.append(this.gameList);
        f.append(')');
        return f.toString();
    }}
