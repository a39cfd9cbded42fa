package unnamed;

public final class StringPairRecord extends BaseEntry {
    /**
     * Name and value pass unchanged to BaseEntry; no state is added.
     */
    public StringPairRecord(String name, String value) {
        super(name, value);
    }
}
