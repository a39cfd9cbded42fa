/*
 * Pairs a volatile initialized flag with a volatile cached message.
 */
package unnamed;

public class SyncState {
    public volatile boolean initialized;
    public volatile ProtoMessage cachedValue;
}
