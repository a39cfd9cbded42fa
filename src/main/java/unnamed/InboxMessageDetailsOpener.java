/*
 * A Navigator2 that can also be handed an inbox message.
 */
package unnamed;

public interface InboxMessageDetailsOpener extends Navigator2 {
   void onResult(InboxMessageViewModel message);
}
