/*
 * Contract for a set of string tags plus one identifier, with clear and flush operations.
 */
package unnamed;

import java.util.Set;

public interface TagStore {
    void replaceTags(Set<String> tags);

    void addTag(String tag);

    void removeTag(String tag);

    void setIdentifier(String identifier);

    String getIdentifier();

    void clear();

    void flush();
}
