/*
 * A BaseItem that also reports a ScopedContract as its type.
 */
package unnamed;

public interface TypedItem extends BaseItem {
    ScopedContract getType();
}
