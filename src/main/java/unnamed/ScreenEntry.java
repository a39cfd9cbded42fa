package unnamed;

/**
 * A screen entry, declared nowhere in the sources: written from ResponseMapper.onScreenEntry, its one
 * use, which ignores it.
 */
public final class ScreenEntry {
}
