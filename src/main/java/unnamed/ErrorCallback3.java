/*
 * Reloads the message store whenever a string result arrives; the string itself is ignored.
 */
package unnamed;

public final class ErrorCallback3 implements ResultCallback8 {
    public final MessageStore store;

    public ErrorCallback3(MessageStore messageStore) {
        this.store = messageStore;
    }

    @Override
    public final void onResult(String str) {
        this.store.reload();
    }
}
