package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The {@link TagStore} that the notification module hands out: the tags and the identifier kept in
 * memory; flush has nothing to send.
 */
public final class MemoryTagStore implements TagStore {
    public final Set<String> tags = new LinkedHashSet<>();
    public String identifier;

    @Override
    public void replaceTags(Set<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }

    @Override
    public void addTag(String tag) {
        tags.add(tag);
    }

    @Override
    public void removeTag(String tag) {
        tags.remove(tag);
    }

    @Override
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void clear() {
        tags.clear();
        identifier = null;
    }

    @Override
    public void flush() {
    }
}
