package unnamed;

/**
 * Named item that also supplies a TypeWrapper config.
 */
public interface UiConfigSource extends NamedItem {
    TypeWrapper getConfig();
}
