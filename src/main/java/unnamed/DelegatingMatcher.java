/*
 * Adapts a progress tracker to the text parser interface, forwarding length estimates to its size
 * and parse calls to its lookup with the text as a String.
 */
package unnamed;

public final class DelegatingMatcher implements TextParser {
   public final ProgressTracker delegate;

   public DelegatingMatcher(ProgressTracker delegate) {
      this.delegate = delegate;
   }

   /**
    * A ParserBridge is returned as it is, null stays null, and anything else gets wrapped.
    */
   public static TextParser wrap(ProgressTracker tracker) {
      if (tracker instanceof ParserBridge) {
         return (TextParser) tracker;
      }
      if (tracker == null) {
         return null;
      }
      return new DelegatingMatcher(tracker);
   }

   @Override
   public final int estimateLength() {
      return this.delegate.size();
   }

   @Override
   public final int parse(ParseBucket bucket, CharSequence text, int position) {
      return this.delegate.lookup(bucket, text.toString(), position);
   }
}
