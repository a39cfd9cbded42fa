package unnamed;

import java.util.Comparator;

/** Orders connector groups whose EVSE id contains the searched id (ignoring case) first. */
public final class EvseIdComparator<T> implements Comparator<T> {
    public final String evseId;

    public EvseIdComparator(String evseId) {
        this.evseId = evseId;
    }

    @Override
    public final int compare(T a, T b) {
        return Boolean.compare(!matches((ConnectorGroup) a), !matches((ConnectorGroup) b));
    }

    private boolean matches(ConnectorGroup group) {
        return group.id != null && group.id.toLowerCase().contains(evseId.toLowerCase());
    }
}
