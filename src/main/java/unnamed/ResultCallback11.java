package unnamed;

/**
 * Callback receiving one InboxMessage result.
 */
public interface ResultCallback11 extends Navigator2 {
   void onResult(InboxMessage2 message);
}
