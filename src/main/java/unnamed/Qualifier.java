package unnamed;

/**
 * A Koin qualifier named by a string, as Koin's named("...") makes one.
 */
public final class Qualifier implements org.koin.core.qualifier.Qualifier {
    private final String value;

    public Qualifier(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
