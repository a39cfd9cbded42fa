/*
 * Exposes one ActionTransformer, created with each ActionEntries, through a public final field.
 */
package unnamed;

public final class ActionEntries {
    public final Transformer<String, com.urbanairship.actions.d> actions = new ActionTransformer();
}
