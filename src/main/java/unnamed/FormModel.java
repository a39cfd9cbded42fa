package unnamed;

import java.util.Map;

/**
 * A layout form's model, declared nowhere in the sources: written from ResponseMapper.findFormData,
 * which reads a state snapshot's data by identifier.
 */
public final class FormModel {
    /** The form's state: its data by identifier. */
    public static final class Snapshot {
        public final Map<String, Object> data;

        public Snapshot(Map<String, Object> data) {
            this.data = data;
        }
    }
}
