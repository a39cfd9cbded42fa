/*
 * Answers child lookups from a map of ContentState to TypeProjection and reports a completeness
 * flag that is fixed at construction.
 */
package unnamed;

import java.util.Map;

public final class ChildMapWrapper
        extends ChildNodeSource {
    public final boolean complete;
    public final Map<ContentState, TypeProjection> children;

    public ChildMapWrapper(Map<ContentState, ? extends TypeProjection> linkedHashMap, boolean bl) {
        // The cast keeps the caller's map itself, so later changes to that map show up here.
        this.children = (Map<ContentState, TypeProjection>) linkedHashMap;
        this.complete = bl;
    }

    @Override
    public boolean isComplete() {
        return this.complete;
    }

    @Override
    public boolean isEmpty() {
        return this.children.isEmpty();
    }


    @Override
    public TypeProjection getChild(ContentState contentState) {
        Preconditions3.checkNotNullParameter(contentState, "key");
        // For a standard Map, a key with no entry yields null.
        return this.children.get(contentState);
    }

}
